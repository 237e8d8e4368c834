/*
 * Application start-up, run before any activity is created: it begins Mobile Ads initialization
 * once per process and creates an AppOpenAdManager with this application.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import ads.AdsInitializer;
import ads.AppOpenAdManager;

public class MyApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        MobileAds.initialize(this,new AdsInitializer(2));
        new AppOpenAdManager(this);
    }
}
