/*
 * Builds the calendar's home screen and owns the static banners that other screens borrow.
 * onCreate decides whether to copy the database or schedule the daily alarm, records the first
 * launch time, builds the header, quick buttons and menu grid, and can open a hidden registration
 * page. Every clickable view gets a MainMenuClickListener or MenuClickListener with its index. The
 * attach helpers move one AdView between layouts, so whichever screen resumes last shows the
 * banner.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.drarofen.calendar.panchanga.rashiphala.alaram.AlarmManager_morn;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import ads.AdContainerListener;
import ads.AdsInitializer;
import ads.CalendarUtils;
import ads.InAppReviewHandler;
import ads.LoadInWebViewClient;
import ads.MainMenuClickListener;
import ads.MenuClickListener;
import ads.ScrollVisibilityListener;
import ads.WebAppInterface;
import app.click.RefreshThread;
import app.click.TaskHandler;
import app.dialogs.AdLoadCallback;
import app.dialogs.BackPressCallback;
import app.prefs.PrefsHelper;
import app.util.MultiTypeHolder;

/**
 * The calendar's main screen: a collapsing header with today's date, quick buttons, the menu grid that
 * MainMenuClickListener routes by index, the navigation drawer, and the bottom banner. It also holds the
 * banners that the other screens borrow.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * These banners are static, so they outlive any single activity instance and can be moved into
     * another screen's layout.
     */
    public static AdView sharedAd;
    public static AdView rasiAdView;
    public static AdView notificationAdView;

    /** Menu tiles: the MainMenuClickListener index, then the label. 24 to 26 all open the inbox. */
    private static final int[][] TILES = {
            {29, R.string.month_calendar}, {0, R.string.smart_tools}, {1, R.string.menu_festival},
            {2, R.string.festivals}, {3, R.string.vrata_days}, {30, R.string.shubha_muhurtha}, {4, R.string.gowri_panchangam},
            {5, R.string.hora}, {6, R.string.baby_names}, {28, R.string.rphalallu}, {7, R.string.accordion},
            {8, R.string.navaratna}, {9, R.string.gold_price}, {10, R.string.silver_price},
            {11, R.string.petrol_price}, {12, R.string.spirituality}, {13, R.string.palli_sastra},
            {14, R.string.pushkaralu}, {15, R.string.vaishnava_nakshatras}, {16, R.string.halli_sounds},
            {17, R.string.kage_saguna}, {18, R.string.male_nakshatra}, {19, R.string.shanku_chakra},
            {24, R.string.notifications}, {27, R.string.favourites}, {21, R.string.feedback},
            {22, R.string.rate_app}, {23, R.string.share_app},
    };
    /**
     * The position in this array is the index passed to MenuClickListener, so reordering the ids
     * changes which action each button runs.
     */
    private static final int[] QUICK_BUTTONS = {
            R.id.quick_today, R.id.quick_holidays, R.id.quick_marriage, R.id.quick_proverbs, R.id.quick_vastu, R.id.quick_riddles,
    };

    public final PrefsHelper prefs = new PrefsHelper(9);
    public DrawerLayout drawerLayout;
    public LinearLayout adContainer;
    public View adLabel;
    public View floatingView;
    public View toolbarTitleLayout;
    public CharSequence titleText;
    public CharSequence subtitleText;
    public int backPressCount;
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Ads are initialized before any banner or interstitial below is loaded.
        MobileAds.initialize(this, new AdsInitializer(1));

        // First run of this version: copy the bundled database before any screen reads it.
        if (!PrefsHelper.isDatabaseCopied(this)) {
            // A worker thread does the copy and reports through a handler on the main looper with
            // mode 3. The daily alarm is scheduled directly only on the other branch.
            new RefreshThread(this, new TaskHandler(this, Looper.getMainLooper(), 3), 1).start();
        } else {
            AlarmManager_morn.scheduleDaily(this);
        }
        // The first launch time is stored once and never overwritten, which gives a fixed starting
        // point for review timing.
        if (prefs.getValue(this, "review_time").isEmpty()) {
            prefs.putValue(this, "review_time", String.valueOf(System.currentTimeMillis()));
        }
        // The update info request reports its success to InAppReviewHandler.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new InAppReviewHandler(this));

        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        findViewById(R.id.menu_button).setOnClickListener(v -> drawerLayout.openDrawer(navigationView));

        titleText = CalendarUtils.currentDateLabel();
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives an array index.
        // For example, Wednesday is 4, which reads weekdayLongNames[3].
        subtitleText = CalendarUtils.weekdayLongNames[java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) - 1];
        ((TextView) findViewById(R.id.header_date)).setText(titleText);
        ((TextView) findViewById(R.id.header_weekday)).setText(subtitleText);
        toolbarTitleLayout = findViewById(R.id.toolbar_title_layout);
        AppBarLayout appBarLayout = findViewById(R.id.appbar_layout);
        // The offset listener gets the activity and both collapsed toolbar text views, so it can
        // react as the header scrolls.
        appBarLayout.addOnOffsetChangedListener(new ScrollVisibilityListener(this,
                findViewById(R.id.toolbar_title), findViewById(R.id.toolbar_subtitle)));

        // Each quick button's index is its position in QUICK_BUTTONS.
        for (int i = 0; i < QUICK_BUTTONS.length; i++) {
            findViewById(QUICK_BUTTONS[i]).setOnClickListener(new MenuClickListener(this, i));
        }
        GridLayout grid = findViewById(R.id.menu_grid);
        for (int[] tile : TILES) {
            // The tile is inflated without attaching it to the grid, so its layout params come
            // from the grid, and addView then adds it once.
            TextView view = (TextView) getLayoutInflater().inflate(R.layout.main_menu_tile, grid, false);
            view.setText(tile[1]);
            view.setOnClickListener(new MainMenuClickListener(this, tile[0]));
            grid.addView(view);
        }
        // The toolbar bell (25) and the floating view (26) both open the inbox, like tile 24.
        // Index 20 closes the floating view.
        findViewById(R.id.toolbar_notifications).setOnClickListener(new MainMenuClickListener(this, 25));
        floatingView = findViewById(R.id.floating_view);
        floatingView.setOnClickListener(new MainMenuClickListener(this, 26));
        findViewById(R.id.floating_close).setOnClickListener(new MainMenuClickListener(this, 20));

        // The page that registers this install calls back through WebAppInterface.
        if (getSharedPreferences("pref", MODE_PRIVATE).getInt("reg_token" + CalendarUtils.getAppVersionCode(this), 0) != 1
                && CalendarUtils.isNetworkConnected(this)) {
            WebView webView = findViewById(R.id.register_web_view);
            // JavaScript must be on for the page to call the "Android" interface added on the next
            // line.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.addJavascriptInterface(new WebAppInterface(this), "Android");
            webView.setWebViewClient(new LoadInWebViewClient());
            webView.loadUrl("https://content.example/registration/register.php?package=" + getPackageName());
        }

        adContainer = findViewById(R.id.ad_container);
        adLabel = findViewById(R.id.ad_label);
        // The banner is built only on the first create in the process. Later creates reuse it
        // after taking it out of its current parent.
        if (sharedAd == null) {
            sharedAd = new AdView(this);
            sharedAd.setAdSize(getAdSize());
            sharedAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        } else if (sharedAd.getParent() != null) {
            // Kept from an earlier main screen, or borrowed by another screen.
            ((ViewGroup) sharedAd.getParent()).removeView(sharedAd);
        }
        // The listener is set again on every create, so it reports to the newest activity, and a
        // new request is made each time.
        sharedAd.setAdListener(new AdContainerListener(this, 1));
        sharedAd.loadAd(new AdRequest(new MultiTypeHolder(29)));
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest(new MultiTypeHolder(29)), new AdLoadCallback(this, 16));
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 17));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another screen may have borrowed the banner.
        attachSharedAd(adContainer);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Drawer selections go through MultiTypeHolder mode 0, with null as the first argument.
        return new MultiTypeHolder(this, 0).onMenuItemSelected(null, item);
    }

    /** An anchored adaptive banner as wide as the screen. */
    public AdSize getAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        // The width is converted from pixels to dp. For example, 1080 px at density 2.75 gives
        // (int) 392.7 = 392 dp.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
    }

    /** The banner of the notification screens, made and loaded once. */
    public void loadNotificationAd() {
        // Each call replaces the static field with a new banner and starts a new request.
        notificationAdView = new AdView(this);
        notificationAdView.setAdSize(getAdSize());
        notificationAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        notificationAdView.loadAd(new AdRequest(new MultiTypeHolder(29)));
    }

    /** Shares the app from the menu. */
    public void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The share text is followed by the store link built from this app's package name.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) + " https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(intent, getString(R.string.share_app)));
    }

    /** Shares the app from the drawer. */
    public void shareAppFromDrawer() {
        shareApp();
    }

    public void exitApp() {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity.
        finishAffinity();
    }

    /**
     * The three helpers differ only in which static banner they pass to attach.
     */
    public static void attachSharedAd(LinearLayout layout) {
        attach(sharedAd, layout);
    }

    public static void attachRasiAd(LinearLayout layout) {
        attach(rasiAdView, layout);
    }

    public static void attachNotificationAd(LinearLayout layout) {
        attach(notificationAdView, layout);
    }

    /** Moves a banner into the given layout, or hides the layout when there is no banner. */
    private static void attach(AdView adView, LinearLayout layout) {
        // When a banner was never made, the layout is hidden instead of left empty.
        if (adView == null) {
            layout.setVisibility(View.GONE);
            return;
        }
        ViewGroup parent = (ViewGroup) adView.getParent();
        // A view can have only one parent, so addView would throw IllegalStateException if the
        // banner were still in another screen's layout.
        if (parent != null) {
            parent.removeView(adView);
        }
        // The layout is cleared first so it never holds more than one banner.
        layout.removeAllViews();
        // Zero is MeasureSpec.UNSPECIFIED with size 0 for both width and height, so the banner
        // measures itself at its own size.
        adView.measure(0, 0);
        layout.addView(adView);
        layout.setVisibility(View.VISIBLE);
    }
}
