/*
 * Labels the screen with the "title" intent extra and fills a year spinner from
 * CalendarUtils.queryYears. It preselects the current year when that year is among the results and
 * passes later selection handling to a SpinnerItemSelectedListener built with this activity. The
 * tab layout, view pager and list fields are public fields that objects holding this activity can
 * reach. An interstitial load is requested only with a network, and the MainActivity banner
 * follows this screen's pause and resume.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import app.dialogs.AdLoadCallback;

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

import java.util.ArrayList;
import java.util.Calendar;

import app.prefs.PrefsHelper;

import ads.CalendarUtils;
import ads.DatabaseHelper;

import calculator.listeners.SpinnerItemSelectedListener;

public class UpavasamActivity extends AppCompatActivity {
    public String title = "";
    public AppCompatSpinner yearSpinner;
    public int selectedIndex = 0;
    public DatabaseHelper databaseHelper;
    public final ArrayList pages = new ArrayList();
    public final ArrayList<String> tabTitles = new ArrayList<String>();
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public PrefsHelper helper;
    public LinearLayout adContainer;
    public InterstitialAd interstitialAd;
    public static final int INITIAL_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.upavasam_layout);
        helper = new PrefsHelper(9);
        databaseHelper = new DatabaseHelper(this);
        Bundle bundle = getIntent().getExtras();
        // A missing title extra leaves title null, which the concatenation below displays as the
        // text null.
        title = bundle.getString("title");
        TextView titleText = (TextView) findViewById(R.id.custom_title);
        titleText.setText("" + title);
        yearSpinner = findViewById(R.id.year_spinner);
        viewPager = findViewById(R.id.viewPager);
        // banner ad
        adContainer = (LinearLayout) findViewById(R.id.banner_container);
        if (CalendarUtils.isNetworkConnected(this)) {
            InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest(new MultiTypeHolder(29)), new AdLoadCallback(this, 24));
        }

        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(this, R.layout.spinner_items, CalendarUtils.queryYears(databaseHelper));
        yearSpinner.setAdapter(yearAdapter);

        Calendar cal = Calendar.getInstance();
        // Matches each year string against the current year turned into text. For example, with
        // years {"2023", "2024"} in 2024, index 1 is selected; with no match the spinner keeps its
        // first entry.
        for (int i = 0; i < CalendarUtils.queryYears(databaseHelper).length; i++) {
            if (CalendarUtils.queryYears(databaseHelper)[i].equals("" + cal.get(Calendar.YEAR))) {
                yearSpinner.setSelection(i);
                break;
            }
        }
        yearSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this,8));

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);

        // Back press
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this,25));
    }

    @Override
    public final void onPause() {
        if (MainActivity.sharedAd!=null) MainActivity.sharedAd.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The shared banner is attached into this screen's container on each resume; without a
        // banner the container is hidden.
        if (MainActivity.sharedAd!=null) {
            MainActivity.sharedAd.resume();
            MainActivity.attachSharedAd(adContainer);
        }
        else adContainer.setVisibility(View.GONE);
    }
}
