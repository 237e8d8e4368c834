/*
 * Builds a screen with a title taken from the launching intent and a year spinner filled by
 * CalendarUtils.queryYears from a DatabaseHelper. The spinner is preselected at the current
 * calendar year and handed to SpinnerItemSelectedListener. The view pager and tab layout are only
 * looked up here. When the network is connected, an interstitial load starts. onPause and onResume
 * pause, resume and attach MainActivity's shared banner, and the container is hidden when there is
 * none.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import app.dialogs.BackPressCallback;

import app.util.MultiTypeHolder;

import com.google.android.gms.ads.AdRequest;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.dialogs.AdLoadCallback;

import calculator.listeners.SpinnerItemSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;

import ads.CalendarUtils;
import ads.DatabaseHelper;

public class PanjaHoraActivity extends AppCompatActivity {

    public TextView titleView;

    public AppCompatSpinner yearSpinner;
    public ViewPager2 viewPager;
    public TabLayout tabLayout;

    public LinearLayout adContainer;
    public InterstitialAd interstitialAd;

    public DatabaseHelper yearSource;
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();
    public int selectedIndex=0;
    public String title="";
    public String year = "2020";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.tab_layout_hora);
        // This helper is the source for every year list on this screen.
        yearSource = new DatabaseHelper(this);

        // Expects the launching intent to carry extras with a "title" string. ""+title below shows
        // "null" if that string is absent.
        title = getIntent().getExtras().getString("title");


        titleView = findViewById(R.id.toolbar);

        yearSpinner = findViewById(R.id.yearSpinner);
        titleView.setText(""+title);


        viewPager = findViewById(R.id.viewPager);
        adContainer = findViewById(R.id.ad_banner_view);

        if (CalendarUtils.isNetworkConnected(this)) {
            InterstitialAd.load(this,"YOUR_HORA_INTERSTITIAL_AD_UNIT_ID", new AdRequest(new MultiTypeHolder(29)), new AdLoadCallback(this,21));
        }

        // The spinner's items are the year strings returned for yearSource, in the returned order.
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(this,
                R.layout.year_spinner, CalendarUtils.queryYears(yearSource));

        // Creating the ArrayAdapter instance having the year list

        yearSpinner.setAdapter(yearAdapter);
        // Compares each year string with the current year as text. For example, years {"2023",
        // "2024", "2025"} in 2024 select index 1. If the current year is not in the list, the
        // spinner keeps its first item.
        Calendar ca = Calendar.getInstance();
        for (int i = 0; i < CalendarUtils.queryYears(yearSource).length; i++){
            if (CalendarUtils.queryYears(yearSource)[i].equals(""+ca.get(Calendar.YEAR))){
                yearSpinner.setSelection(i);
                break;
            }
        }
        yearSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this,6));





        this.tabLayout = findViewById(R.id.tabLayout);

        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 22));
    }


    @Override
    public final void onPause() {
        // The banner belongs to MainActivity, so this screen only pauses and resumes it.
        if (MainActivity.sharedAd != null) {
            MainActivity.sharedAd.pause();
        }
        super.onPause();
    }
    @Override
    public final void onResume() {
        super.onResume();
        // Attaches the shared banner to this screen's container on each resume. When MainActivity
        // has no banner, the container is hidden.
        if (MainActivity.sharedAd != null) {
            MainActivity.sharedAd.resume();
            MainActivity.attachSharedAd(adContainer);
        } else
            adContainer.setVisibility(View.GONE);
    }
}
