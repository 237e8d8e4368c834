/*
 * Launch screen that relaxes StrictMode, starts Mobile Ads initialization and runs a LaunchTimer
 * while it is visible. The timer is created fresh on each resume and cancelled on pause. Leaving
 * the screen therefore stops it, and returning starts a new countdown from the beginning.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.StrictMode;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import ads.AdsInitializer;

import launch.LaunchTimer;

public class LauncherActivity extends AppCompatActivity {
    public CountDownTimer countDownTimer;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        // permitAll lets main-thread disk and network calls run without StrictMode reports, and
        // the VM policy is built with no detections enabled.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        MobileAds.initialize(this, new AdsInitializer(0));
    }

    @Override
    public final void onPause() {
        super.onPause();
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        countDownTimer = new LaunchTimer(this).start();
    }
}
