/*
 * Loads every row of the babyname table into three parallel lists of nakshatra, Kannada and
 * English names. It shows the nakshatra list in a spinner and hands selection events to a
 * SpinnerItemSelectedListener built with this activity, which can reach the public lists and
 * detail text views. Index 0 of each list is a prompt entry, so list positions run one ahead of
 * cursor rows. An interstitial load is requested only when a network is connected, and the
 * MainActivity banner is paused and re-attached with this screen's pause and resume.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import app.dialogs.AdLoadCallback;

import app.dialogs.BackPressCallback;

import app.util.MultiTypeHolder;

import com.google.android.gms.ads.AdRequest;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

import ads.CalendarUtils;
import ads.DatabaseHelper;

import calculator.listeners.SpinnerItemSelectedListener;

public class SisuNameActivity extends AppCompatActivity {
    public AppCompatSpinner nakshatraSpinner;
    public TextView detailText1, detailText2, detailText3, detailText4, detailText5, detailText6, detailText7, detailText8;
    /**
     * The three lists stay aligned by index: entry i in each comes from the same row, so the first
     * table row sits at index 1 in all three, behind the prompt.
     */
    public final ArrayList<String> nakshatraNames = new ArrayList<>();
    public final ArrayList<String> kannadaNames = new ArrayList<>();
    public final ArrayList<String> englishNames = new ArrayList<>();
    public DatabaseHelper databaseHelper;
    public Cursor cursor;
    public LinearLayout adContainer;
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sisuname_layout);

        databaseHelper = new DatabaseHelper(this);
        // banner ad
        adContainer = (LinearLayout) findViewById(R.id.banner_container);
        if (CalendarUtils.isNetworkConnected(this)) {
            InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest(new MultiTypeHolder(29)), new AdLoadCallback(this, 23));
        }

        nakshatraSpinner = findViewById(R.id.nakshatra_spinner);
        detailText1=findViewById(R.id.detailText1);
        detailText2=findViewById(R.id.detailText2);
        detailText3=findViewById(R.id.detailText3);
        detailText4=findViewById(R.id.detailText4);
        detailText5=findViewById(R.id.detailText5);
        detailText6=findViewById(R.id.detailText6);
        detailText7=findViewById(R.id.detailText7);
        detailText8=findViewById(R.id.detailText8);

        // The query has no ORDER BY, so the spinner order is the order in which rows come back.
        cursor = databaseHelper.query("select * from babyname");
        nakshatraNames.add(getString(R.string.selectstar));
        kannadaNames.add(" ");
        englishNames.add(" ");
        // getColumnIndexOrThrow throws if a column name is missing; an empty table leaves only the
        // prompt entry in each list.
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            nakshatraNames.add(cursor.getString(cursor.getColumnIndexOrThrow("nakshatra")));
            kannadaNames.add(cursor.getString(cursor.getColumnIndexOrThrow("kannada")));
            englishNames.add(cursor.getString(cursor.getColumnIndexOrThrow("english")));
        }
        cursor.close();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, nakshatraNames);
        nakshatraSpinner.setAdapter(adapter);

        nakshatraSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this,7));

        // Back press
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this,24));
    }

    @Override
    public final void onPause() {
        if (MainActivity.sharedAd!=null) MainActivity.sharedAd.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resumes the shared banner and places it in this screen's container; with no shared
        // banner the container is hidden rather than left as empty space.
        if (MainActivity.sharedAd!=null) {
            MainActivity.sharedAd.resume();
            MainActivity.attachSharedAd(adContainer);
        }
        else adContainer.setVisibility(View.GONE);
    }
}
