/*
 * Shows a day-by-day pager of panchanga pages, one fragment per date row of regional_main, and
 * opens on the date passed in the intent or on today. onCreate reads the extras and sets up banner
 * and interstitial ads when the device is online. It then fills the parallel pages and titles
 * lists, hands the activity to the pager adapter and jumps to the chosen page. moveDays lets other
 * code step the pager by an offset, and the lifecycle methods pause, resume and destroy the local
 * banner alongside MainActivity's shared ad.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickActionListener;
import clicks.ClickListener;

import app.dialogs.BackPressCallback;
import app.dialogs.DialogDismissListener;
import app.dialogs.AdLoadCallback;

import ads.CalendarUtils;
import ads.DatabaseHelper;
import ads.PanchangaListAdapter;
import ads.AdContainerListener;

import app.calendar.month.DayNavigationListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

import app.calendar.month.DailyPanchangaFragment;

import app.prefs.PrefsHelper;

import androidx.fragment.app.Fragment;

import app.util.MultiTypeHolder;

public class DayActivity extends AppCompatActivity implements DayNavigationListener {
    public final PrefsHelper preferenceHelper = new PrefsHelper(9);
    public TextView adLabel, guideButton;
    /**
     * These lists run in parallel and are filled in onCreate before the adapter is set: index i in
     * both refers to cursor row i, so they must always be appended together.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<Fragment> pages = new ArrayList<>();
    public String selectedDate;
    public String type = "";
    public ViewPager2 viewPager;
    public LinearLayout adContainer, guidPanel;
    public AdView adView = null;
    /**
     * Stays 0 when no row matches the wanted date, so the pager then opens on the first page.
     */
    public int selectedIndex = 0;
    public InterstitialAd interstitialAd;
    public ImageView guideArrow;

    public final void showDialog(){
        Dialog dialog = new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.updated_version_dialog);
        TextView updateBtn = (TextView) dialog.findViewById(R.id.btn_update_dialog_update_btn);
        TextView cancelBtn = (TextView) dialog.findViewById(R.id.btn_update_dialog_cancel_btn);
        updateBtn.setOnClickListener(new ClickActionListener(this,15,dialog));
        cancelBtn.setOnClickListener(new DialogDismissListener(dialog,14));
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.day_sample_list);
        DatabaseHelper db=new DatabaseHelper(this);
        Cursor  c = db.query("select date,day,month,weekday from regional_main where year > '2019' ");
        viewPager = (ViewPager2) findViewById(R.id.pager);
        Bundle bundle = getIntent().getExtras();
        // The intent must carry extras with "date". An empty string means open on today; any other
        // value must match column 0 of a row exactly.
        selectedDate=bundle.getString("date");
        try{
            bundle.getString("monthvia");
            // type becomes null when the key is absent, which is why the check below tests for
            // null first.
            type=bundle.getString("type");
        }catch (Exception e){}


        adContainer = (LinearLayout) findViewById(R.id.adView);
        adLabel = (TextView) findViewById(R.id.adTitle);

        if (CalendarUtils.isNetworkConnected(this)){
                // A launch from the daily notification builds its own adaptive banner. Every other
                // entry reuses the shared banner, or hides the container when there is none.
                if(type != null && type.equals("daily_noti")){
                    adView = new AdView(DayActivity.this);
                    Display display = getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    display.getMetrics(displayMetrics);
                    // Converts the screen width from pixels to dp for the adaptive size, e.g. 1080
                    // px at density 2.75 gives 392.7, which is truncated to 392.
                    int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
                    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth));
                    adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
                    adView.setAdListener(new AdContainerListener(this,0));
                    adView.loadAd(new AdRequest(new MultiTypeHolder(29)));
                }
                else{
                    if(MainActivity.sharedAd != null){
                        MainActivity.sharedAd.resume();
                        MainActivity.attachSharedAd(adContainer);
                    }else{
                        adContainer.setVisibility(View.GONE);
                    }
                }

            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID",new AdRequest(new MultiTypeHolder(29)),new AdLoadCallback(this,14));
        }

        for (int i = 0; i < c.getCount(); i++) {
            c.moveToPosition(i);

            // When several rows match, the later one wins because selectedIndex is overwritten on
            // each match.
            if(selectedDate.equals("")){
                if (c.getString(0).equals(CalendarUtils.currentDateLabel()))
                    selectedIndex=i;
            }else{
                if (c.getString(0).equals(selectedDate))
                    selectedIndex=i;

            }

            Fragment fragment = new DailyPanchangaFragment();
            // The date text serves as both the tab title and the fragment's "title" argument,
            // which the fragment receives through its arguments bundle.
            String title ="" + c.getString(0);
            Bundle args = new Bundle();
            args.putString("title",title);
            fragment.setArguments(args);
            pages.add(fragment);
            titles.add(title);

        }
        PanchangaListAdapter panchangaListAdapter = new PanchangaListAdapter(this,DayActivity.this,0);
        viewPager.setAdapter(panchangaListAdapter);
        System.out.println("ready viewpager 1");

        // Passing false makes the jump immediate instead of animating through every earlier page.
        viewPager.setCurrentItem(selectedIndex,false);
        c.close();
        guidPanel = findViewById(R.id.guidPanel);
        guideArrow = findViewById(R.id.guideArrow);
        guideButton = findViewById(R.id.guideButton);
        // The swipe guide is shown only until the preference flag is set.
        if(getSharedPreferences("pref", MODE_PRIVATE).getInt("day_guid", 0) == 0){
            // Writes 1 under day_guid as soon as the guide appears, before the guide button is
            // ever tapped.
            preferenceHelper.putInt(1,DayActivity.this,"day_guid");
            guidPanel.setVisibility(View.VISIBLE);
            Animation guideAnimation = AnimationUtils.loadAnimation(this,
                    R.anim.left_right);
            guideArrow.startAnimation(guideAnimation);
            guideButton.setOnClickListener(new ClickListener(this,13));
        }else{
            guidPanel.setVisibility(View.GONE);
        }
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this,15));

    }

    @Override
    public void moveDays(int offset) {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + offset);
    }

    @Override
    public final void onDestroy() {
        // Only the banner created in onCreate is destroyed here; MainActivity.sharedAd is paused
        // in onPause but never destroyed in this class.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if(MainActivity.sharedAd != null){
            MainActivity.sharedAd.pause();
        }
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if(MainActivity.sharedAd != null){
            MainActivity.sharedAd.resume();
        }
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing the bundle after super drops the saved fragment and pager state. A recreated
        // activity therefore rebuilds every page from the intent and database in onCreate.
        outState.clear();
    }
}
