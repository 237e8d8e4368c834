/*
 * Shows a year-filtered list for one title, using the same layout as FestivalActivity, with a year
 * spinner built from the database years and preset to the current year. onCreate reads the title,
 * wires the header and event container, and loads an interstitial when online. It attaches the
 * spinner listener only after the preset is made. onResume and onPause move MainActivity's shared
 * banner in and out of this screen.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import com.google.android.gms.ads.AdRequest;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import androidx.appcompat.app.AppCompatActivity;

import app.dialogs.BackPressCallback;
import app.dialogs.AdLoadCallback;

import ads.CalendarUtils;
import ads.DatabaseHelper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Calendar;

import calculator.listeners.SpinnerItemSelectedListener;

import app.util.MultiTypeHolder;

public class MuhurthActivity extends AppCompatActivity {
    public LinearLayout contentLayout;
    public String title;
    public String year="2020";
    public DatabaseHelper db;
    public AppCompatSpinner yearSpinner;
    public ScrollView scrollView;
    public LinearLayout adContainer;
    public InterstitialAd interstitialAd;

    public MuhurthActivity() {
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.specific_sample_list);
        db=new DatabaseHelper(this);
        Bundle bundle = getIntent().getExtras();
        // Extras are required; a missing title shows as "null" through the concatenation below.
        title=bundle.getString("title");
        scrollView = (ScrollView) findViewById(R.id.scrollview);
        yearSpinner = (AppCompatSpinner) findViewById(R.id.spinner);
        TextView tv = (TextView) findViewById(R.id.month);
        tv.setText(title + "");
        contentLayout=(LinearLayout) findViewById(R.id.events);
        adContainer = (LinearLayout) findViewById(R.id.adView);
        if (CalendarUtils.isNetworkConnected(this)){
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID",new AdRequest(new MultiTypeHolder(29)),new AdLoadCallback(this,18));

        }

        ArrayAdapter<String> yearAdapter=new ArrayAdapter<>(this,
                R.layout.spinner_item,CalendarUtils.queryYears(db));
        yearSpinner.setAdapter(yearAdapter);
        Calendar cal=Calendar.getInstance();
        // Picks the entry equal to the current year as text, e.g. 2025 becomes "2025", and stops
        // at the first match. With no match, the spinner stays on item 0. queryYears is called
        // again on each check.
        for(int i=0;i<CalendarUtils.queryYears(db).length;i++){
            if(CalendarUtils.queryYears(db)[i].equals(cal.get(Calendar.YEAR)+"")) {
                yearSpinner.setSelection(i);
                break;
            }
        }
        // Attached only after the spinner has been preset to the current year.
        yearSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this,5));
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this,19));

    }

    @Override
    public final void onPause() {
        if(MainActivity.sharedAd != null){
            MainActivity.sharedAd.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-attaches the shared banner on every resume; with no shared ad, the container is
        // hidden.
        if(MainActivity.sharedAd != null){
            MainActivity.sharedAd.resume();
            MainActivity.attachSharedAd(adContainer);
        }else{
            adContainer.setVisibility(View.GONE);
        }

    }
}
