/*
 * Shows either a week layout, a month layout or neither, chosen by the "fess_title" preference,
 * and routes taps by writing preferences before opening the next screen. click_palan is the one
 * tap handler. Tags 13 to 17 store a period title and reopen this same activity, whose onCreate
 * reads that title back to pick a layout. Tag 18 stores the star title and goes to
 * StarListActivity. Sign tags 101 to 112 store the "rasii" key and the "rasii2" display name that
 * RasiphalaluMain reads. onResume and onPause drive the banner held statically in MainActivity.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ads.Strings;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.PrefsHelper;

import ads.CalendarUtils;

public class RasiPalallu extends AppCompatActivity {

    /**
     * Preference store read and written by key; RasiphalaluMain builds its own with the same
     * argument and reads the same "fess_title", "rasii" and "rasii2" keys written here.
     */
    public PrefsHelper prefs;
    /**
     * Set at the end of onCreate and used by onResume, which always runs after onCreate, so it is
     * never read before assignment.
     */
    public LinearLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rasiphalallu);

        prefs = new PrefsHelper(9);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TextView titleView = findViewById(R.id.toolbar_title);
        // The empty-string concatenation turns whatever getValue returns into text, so a null
        // value would be shown as the word "null".
        titleView.setText("" + prefs.getValue(this, "fess_title"));

        LinearLayout week = findViewById(R.id.week_layout);
        LinearLayout month = findViewById(R.id.month_layout);

        // Branch order matters: only the top-level title shows the week layout, and the five
        // period titles show the month layout. Any other stored title, including the star title,
        // hides both. For example, after tag 14 stores the weekly title and reopens this screen,
        // the second branch runs.
        if(prefs.getValue(this,"fess_title").equals(getString(R.string.rphalallu))) {
            week.setVisibility(View.VISIBLE);
            month.setVisibility(View.GONE);
        }

        else if(prefs.getValue(this,"fess_title").equals(getString(R.string.teradinada_rp))
                || prefs.getValue(this,"fess_title").equals(getString(R.string.vaaraphala))
                || prefs.getValue(this,"fess_title").equals(getString(R.string.teramasada_rp))
                || prefs.getValue(this,"fess_title").equals(getString(R.string.teravargada_rp))
                || prefs.getValue(this,"fess_title").equals(getString(R.string.info))) {


            week.setVisibility(View.GONE);
            month.setVisibility(View.VISIBLE);

        }else {

            week.setVisibility(View.GONE);
            month.setVisibility(View.GONE);
        }

        adContainer = findViewById(R.id.banner_container);
    }

    /**
     * Tags are tested in turn and the first match wins, so a view carrying none of these tags
     * leaves preferences and navigation unchanged.
     */
    public void click_palan(View view) {

        // The title is written before Strings.open so that the new instance's onCreate reads the
        // chosen period instead of the previous one.
        if(Strings.hasTag(view, "13")) {
            prefs.putValue(this,"fess_title",getString(R.string.teradinada_rp));
            Strings.open(this, RasiPalallu.class);
        }
        else if(Strings.hasTag(view, "14")) {
            prefs.putValue(this,"fess_title",getString(R.string.vaaraphala));
            Strings.open(this, RasiPalallu.class);
        }
        else if(Strings.hasTag(view,"15")){
            prefs.putValue(this,"fess_title",getString(R.string.teramasada_rp));
            Strings.open(this, RasiPalallu.class);
        }
        else if(Strings.hasTag(view,"16")){
            prefs.putValue(this,"fess_title",getString(R.string.teravargada_rp));
            Strings.open(this, RasiPalallu.class);
        }
        else if(Strings.hasTag(view,"17")){
            prefs.putValue(this,"fess_title",getString(R.string.info));
            Strings.open(this, RasiPalallu.class);
        }
        else if(Strings.hasTag(view,"18")){
            // Unlike the period tags, this one leaves the screen for StarListActivity, and no
            // connectivity check is made here.
            prefs.putValue(this,"fess_title",getString(R.string.rphalallu_nakshatra));
            Strings.open(this, StarListActivity.class);
        }
        // The info pages are bundled locally; every other period needs a connection
        else if(Strings.hasTag(view,"101")){

            // In info mode every sign stores the same "rasii" value "r1", so RasiphalaluMain
            // builds the same asset name for any sign and only the toolbar text from "rasii2"
            // differs.
            if(prefs.getValue(this,"fess_title").equals(getString(R.string.info))){
                prefs.putValue(this,"rasii","r1");
                prefs.putValue(this,"rasii2",getString(R.string.mesha));
                Strings.open(this, RasiphalaluMain.class);
            }else {
                // When offline, neither preference is written, so the stored sign keeps its
                // previous value and the user stays on this screen with a toast.
                if(CalendarUtils.isNetworkConnected(this)) {
                    // The key is "rasulu" plus the tag number minus 100; for example, tag 105
                    // gives "rasulu5", which RasiphalaluMain turns into the page name
                    // "rasulu5.html".
                    prefs.putValue(this, "rasii", "rasulu1");
                    prefs.putValue(this, "rasii2", getString(R.string.mesha));
                    Strings.open(this, RasiphalaluMain.class);
                }
                else {
                    CalendarUtils.showToast(this,getString(R.string.internet_unavailable));
                }
            }
        }

        else if(Strings.hasTag(view,"102")){
            // Tags 102 to 112 repeat the tag 101 pattern, changing only the sign string and the
            // numeric suffix of "rasulu".
            if(prefs.getValue(this,"fess_title").equals(getString(R.string.info))){
                prefs.putValue(this,"rasii","r1");
                prefs.putValue(this,"rasii2",getString(R.string.kanya));
                Strings.open(this, RasiphalaluMain.class);
            }else {
                if(CalendarUtils.isNetworkConnected(this)) {
                    prefs.putValue(this, "rasii", "rasulu2");
                    prefs.putValue(this, "rasii2", getString(R.string.kanya));
                    Strings.open(this, RasiphalaluMain.class);
                }
                else {
                    CalendarUtils.showToast(this,getString(R.string.internet_unavailable));
                }
            }
        }

        else if(Strings.hasTag(view,"103")){
            if(prefs.getValue(this,"fess_title").equals(getString(R.string.info))){
                prefs.putValue(this,"rasii","r1");
                prefs.putValue(this,"rasii2",getString(R.string.vrishabha));
                Strings.open(this, RasiphalaluMain.class);
            }else {
                if(CalendarUtils.isNetworkConnected(this)) {
                    prefs.putValue(this, "rasii", "rasulu3");
                    prefs.putValue(this, "rasii2", getString(R.string.vrishabha));
                    Strings.open(this, RasiphalaluMain.class);
                }
                else {
                    CalendarUtils.showToast(this,getString(R.string.internet_unavailable));
                }
            }
        }

        else if(Strings.hasTag(view,"104")){
            if(prefs.getValue(this,"fess_title").equals(getString(R.string.info))){
                prefs.putValue(this,"rasii","r1");
                prefs.putValue(this,"rasii2",getString(R.string.mithuna));
                Strings.open(this, RasiphalaluMain.class);
            }else {
                if(CalendarUtils.isNetworkConnected(this)) {
                    prefs.putValue(this, "rasii", "rasulu4");
                    prefs.putValue(this, "rasii2", getString(R.string.mithuna));
                    Strings.open(this, RasiphalaluMain.class);
                }
                else {
                    CalendarUtils.showToast(this,getString(R.string.internet_unavailable));
                }
            }
        }

        else if(Strings.hasTag(view,"105")){
            if(prefs.getValue(this,"fess_title").equals(getString(R.string.info))){
                prefs.putValue(this,"rasii","r1");
                prefs.putValue(this,"rasii2",getString(R.string.kataka));
                Strings.open(this, RasiphalaluMain.class);
            }else {
                if(CalendarUtils.isNetworkConnected(this)) {
                    prefs.putValue(this, "rasii", "rasulu5");
                    prefs.putValue(this, "rasii2", getString(R.string.kataka));
                    Strings.open(this, RasiphalaluMain.class);
                }
                else {
                    CalendarUtils.showToast(this,getString(R.string.internet_unavailable));
                }
            }
        }

        else if(Strings.hasTag(view,"106")){
            if(prefs.getValue(this,"fess_title").equals(getString(R.string.info))){
                prefs.putValue(this,"rasii","r1");
                prefs.putValue(this,"rasii2",getString(R.string.makara));
                Strings.open(this, RasiphalaluMain.class);
            }else {
                if(CalendarUtils.isNetworkConnected(this)) {
                    prefs.putValue(this, "rasii", "rasulu6");
                    prefs.putValue(this, "rasii2", getString(R.string.makara));
                    Strings.open(this, RasiphalaluMain.class);
                }
                else {
                    CalendarUtils.showToast(this,getString(R.string.internet_unavailable));
                }
            }
        }

        else if(Strings.hasTag(view,"107")){
            if(prefs.getValue(this,"fess_title").equals(getString(R.string.info))){
                prefs.putValue(this,"rasii","r1");
                prefs.putValue(this,"rasii2",getString(R.string.kumbha));
                Strings.open(this, RasiphalaluMain.class);
            }else {
                if(CalendarUtils.isNetworkConnected(this)) {
                    prefs.putValue(this, "rasii", "rasulu7");
                    prefs.putValue(this, "rasii2", getString(R.string.kumbha));
                    Strings.open(this, RasiphalaluMain.class);
                }
                else {
                    CalendarUtils.showToast(this,getString(R.string.internet_unavailable));
                }
            }
        }

        else if(Strings.hasTag(view,"108")){
            if(prefs.getValue(this,"fess_title").equals(getString(R.string.info))){
                prefs.putValue(this,"rasii","r1");
                prefs.putValue(this,"rasii2",getString(R.string.mina));
                Strings.open(this, RasiphalaluMain.class);
            }else {
                if(CalendarUtils.isNetworkConnected(this)) {
                    prefs.putValue(this, "rasii", "rasulu8");
                    prefs.putValue(this, "rasii2", getString(R.string.mina));
                    Strings.open(this, RasiphalaluMain.class);
                }
                else {
                    CalendarUtils.showToast(this,getString(R.string.internet_unavailable));
                }
            }
        }

        else if(Strings.hasTag(view,"109")){
            if(prefs.getValue(this,"fess_title").equals(getString(R.string.info))){
                prefs.putValue(this,"rasii","r1");
                prefs.putValue(this,"rasii2",getString(R.string.meena));
                Strings.open(this, RasiphalaluMain.class);
            }else {
                if(CalendarUtils.isNetworkConnected(this)) {
                    prefs.putValue(this, "rasii", "rasulu9");
                    prefs.putValue(this, "rasii2", getString(R.string.meena));
                    Strings.open(this, RasiphalaluMain.class);
                }
                else {
                    CalendarUtils.showToast(this,getString(R.string.internet_unavailable));
                }
            }
        }

        else if(Strings.hasTag(view,"110")){
            if(prefs.getValue(this,"fess_title").equals(getString(R.string.info))){
                prefs.putValue(this,"rasii","r1");
                prefs.putValue(this,"rasii2",getString(R.string.dhanu));
                Strings.open(this, RasiphalaluMain.class);
            }else {
                if(CalendarUtils.isNetworkConnected(this)) {
                    prefs.putValue(this, "rasii", "rasulu10");
                    prefs.putValue(this, "rasii2", getString(R.string.dhanu));
                    Strings.open(this, RasiphalaluMain.class);
                }
                else {
                    CalendarUtils.showToast(this,getString(R.string.internet_unavailable));
                }
            }
        }

        else if(Strings.hasTag(view,"111")){
            if(prefs.getValue(this,"fess_title").equals(getString(R.string.info))){
                prefs.putValue(this,"rasii","r1");
                prefs.putValue(this,"rasii2",getString(R.string.vrischika));
                Strings.open(this, RasiphalaluMain.class);
            }else {
                if(CalendarUtils.isNetworkConnected(this)) {
                    prefs.putValue(this, "rasii", "rasulu11");
                    prefs.putValue(this, "rasii2", getString(R.string.vrischika));
                    Strings.open(this, RasiphalaluMain.class);
                }
                else {
                    CalendarUtils.showToast(this,getString(R.string.internet_unavailable));
                }
            }
        }

        else if(Strings.hasTag(view,"112")){
            if(prefs.getValue(this,"fess_title").equals(getString(R.string.info))){
                prefs.putValue(this,"rasii","r1");
                prefs.putValue(this,"rasii2",getString(R.string.simha));
                Strings.open(this, RasiphalaluMain.class);
            }else {
                if(CalendarUtils.isNetworkConnected(this)) {
                    prefs.putValue(this, "rasii", "rasulu12");
                    prefs.putValue(this, "rasii2", getString(R.string.simha));
                    Strings.open(this, RasiphalaluMain.class);
                }
                else {
                    CalendarUtils.showToast(this,getString(R.string.internet_unavailable));
                }
            }
        }

    }

    /**
     * MainActivity.rasiAdView is a static banner shared across screens. When it exists it is
     * resumed and handed to attachRasiAd with this screen's container; when it is null the
     * container is hidden instead.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (MainActivity.rasiAdView != null) {
            MainActivity.rasiAdView.resume();
            MainActivity.attachRasiAd(adContainer);
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The banner is paused before super.onPause. The null check covers the case where MainActivity
     * never created it.
     */
    @Override
    public final void onPause() {
        if (MainActivity.rasiAdView != null) {
            MainActivity.rasiAdView.pause();
        }
        super.onPause();
    }

}
