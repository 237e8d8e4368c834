/*
 * Month-by-month pager with one MonthGridFragment per distinct month and year row of
 * regional_main, opening on the month from the intent or on the current month. The fragments and
 * their "month,year" titles go straight into the adapter's items and tabTitles lists before the
 * adapter is attached. A swipe guide is shown while the month_guid flag is unset. Lifecycle
 * methods hand MainActivity's shared banner in and out, and saved state is dropped.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import com.google.android.gms.ads.AdRequest;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AppCompatActivity;

import clicks.ClickListener;

import app.dialogs.BackPressCallback;
import app.dialogs.AdLoadCallback;

import ads.CalendarUtils;
import ads.DatabaseHelper;
import ads.FragmentListPagerAdapter;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Calendar;

import app.calendar.month.MonthGridFragment;

import app.prefs.PrefsHelper;

import androidx.fragment.app.Fragment;

import app.util.MultiTypeHolder;

public class MonthActivity extends AppCompatActivity {
    public TextView guideButton;
    public FragmentListPagerAdapter monthAdapter;
    public String month="", year="";
    public DatabaseHelper db;
    public LinearLayout adContainer, guidPanel;
    public final PrefsHelper preferenceHelper = new PrefsHelper(9);
    /**
     * Stays -1 when no row matches; ViewPager2 clamps that to 0, so the first month is shown.
     */
    public int selectedIndex=-1;
    public InterstitialAd interstitialAd;
    public ImageView guideArrow;
    public ViewPager2 viewPager;
    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.month_sample_list_new);
        db=new DatabaseHelper(this);
        monthAdapter = new FragmentListPagerAdapter(this,1);
        viewPager = (ViewPager2) findViewById(R.id.pager);
        adContainer = (LinearLayout) findViewById(R.id.adView);

        if (CalendarUtils.isNetworkConnected(this)){
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID",new AdRequest(new MultiTypeHolder(29)),new AdLoadCallback(this,17));

        }

        Bundle bundle = getIntent().getExtras();
        // A missing extras bundle throws on getString, and the catch leaves month and year as "",
        // which selects the current month below. A bundle without these keys gives null instead,
        // and null matches no row.
        try{
            month=bundle.getString("month");
            year=bundle.getString("year");
        }catch (Exception e){}

        // DISTINCT gives one row per month and year pair, so each month gets exactly one page.
        Cursor c = db.query("select DISTINCT  month,year from regional_main where year > '2019' ");
        for (int i = 0; i < c.getCount(); i++) {
            c.moveToPosition(i);
            Calendar cal=Calendar.getInstance();
            // Only when both values are empty is the current month used. CalendarUtils.monthName
            // receives Calendar.MONTH, which counts from 0 for January.
            if(month != null && month.equals("") && year != null && year.equals("")){
                if (c.getString(c.getColumnIndexOrThrow("month")).equals(CalendarUtils.monthName(cal.get(Calendar.MONTH)))
                        && c.getString(c.getColumnIndexOrThrow("year")).equals(cal.get(Calendar.YEAR)+""))
                    selectedIndex=i;
            }else{
                // equals(null) is false, so a null month or year leaves selectedIndex untouched.
                if (c.getString(c.getColumnIndexOrThrow("month")).equals(month)
                        && c.getString(c.getColumnIndexOrThrow("year")).equals(year))
                    selectedIndex=i;
            }

            Fragment fragment = new MonthGridFragment();
            // For example, a row with month M and year 2024 gives the title "M,2024", which the
            // fragment receives as its "title" argument.
            String title = c.getString(c.getColumnIndexOrThrow("month")) + ","
                    + c.getString(c.getColumnIndexOrThrow("year"));
            Bundle args = new Bundle();
            args.putString("title",title);
            fragment.setArguments(args);
            monthAdapter.items.add(fragment);
            monthAdapter.tabTitles.add(title);
        }
        c.close();

        viewPager.setAdapter(monthAdapter);
        // Called after the adapter is attached; false jumps straight to the page without
        // animating.
        viewPager.setCurrentItem(selectedIndex,false);

        guidPanel = findViewById(R.id.guidPanel);
        guideArrow = findViewById(R.id.guideArrow);
        guideButton = findViewById(R.id.guideButton);
        // The swipe guide is shown only until the preference flag is set.
        if(getSharedPreferences("pref", MODE_PRIVATE).getInt("month_guid", 0) == 0){
            // Writes 1 under month_guid as soon as the guide appears, before the guide button is
            // tapped.
            preferenceHelper.putInt(1,MonthActivity.this,"month_guid");
            guidPanel.setVisibility(View.VISIBLE);
            Animation guideAnimation = AnimationUtils.loadAnimation(this,
                    R.anim.left_right);
            guideArrow.startAnimation(guideAnimation);
            guideButton.setOnClickListener(new ClickListener(this,14));
        }else{
            guidPanel.setVisibility(View.GONE);
        }

        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this,18));

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Dropping the saved bundle after super discards fragment and pager state. A recreated
        // activity therefore rebuilds all months from the database and intent.
        outState.clear();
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
        if(MainActivity.sharedAd != null){
            MainActivity.sharedAd.resume();
            MainActivity.attachSharedAd(adContainer);
        }else{
            adContainer.setVisibility(View.GONE);
        }

    }
}
