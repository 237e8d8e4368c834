/*
 * Displays the horoscope for the sign and period picked in RasiPalallu inside a WebView, reading
 * "fess_title", "rasii" and "rasii2" from the shared preferences. onCreate maps the stored title
 * to a period, maps the period to a path segment, and then loads either a bundled asset page or a
 * remote page built from that segment and the "rasii" key. It also requests an interstitial when
 * online and wires the refresh button and back handling. onResume and onPause manage
 * MainActivity's shared banner exactly as RasiPalallu does.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import app.dialogs.BackPressCallback;
import app.dialogs.AdLoadCallback;

import app.util.MultiTypeHolder;

import com.google.android.gms.ads.AdRequest;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import clicks.ClickListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.prefs.PrefsHelper;

import ads.CalendarUtils;

import ads.LongClickListener;

public class RasiphalaluMain extends AppCompatActivity {

    public Toolbar toolbar;
    public LinearLayout adContainer;
    public TextView titleView;
    /**
     * Holds the resource string matching the stored title. It stays null when the title matches
     * none of the seven branches below.
     */
    public String period;
    public PrefsHelper prefs;
    public WebView webView;

    public ProgressBar progressBar;
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rasiphalallu_main);

        prefs = new PrefsHelper(9);

        toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        titleView.setText("" + prefs.getValue(this, "rasii2"));

        if(prefs.getValue(this,"fess_title").equals(getString(R.string.teradinada_rp))){
            period = getString(R.string.teradinada_rp);
        }else if(prefs.getValue(this,"fess_title").equals(getString(R.string.naleya_rp))){
            period = getString(R.string.naleya_rp);
        }else if(prefs.getValue(this,"fess_title").equals(getString(R.string.vaaraphala))){
            period = getString(R.string.vaaraphala);
        }else if(prefs.getValue(this,"fess_title").equals(getString(R.string.teramasada_rp))){
            period = getString(R.string.teramasada_rp);
        }else if(prefs.getValue(this,"fess_title").equals(getString(R.string.teravargada_rp))){
            period = getString(R.string.teravargada_rp);
        }else if(prefs.getValue(this,"fess_title").equals(getString(R.string.info))){
            period = getString(R.string.info);
        }else if(prefs.getValue(this,"fess_title").equals(getString(R.string.rphalallu_nakshatra))){
            period = getString(R.string.rphalallu_nakshatra);
        }

        adContainer = findViewById(R.id.banner_container);
        // The interstitial is only requested when a connection is present. Its outcome goes to
        // AdLoadCallback, not to this activity.
        if (CalendarUtils.isNetworkConnected(this)) {
            AdRequest adRequest = new AdRequest(new MultiTypeHolder(29));
            InterstitialAd.load(
                    this, "ca-app-pub-0000000000000000/0000000000" , adRequest,
                    new AdLoadCallback(this, 22));
        }

        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        webView = (WebView) findViewById(R.id.webView);
        // History, form data and cache are cleared, and LOAD_NO_CACHE is set, so the page is
        // fetched again on each load rather than shown from a stored copy.
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webView.setOnLongClickListener(new LongClickListener(3));

        String rasiphala = "";

        // The period becomes the path segment of the remote address; for example, the weekly title
        // gives "weekly". The info and star titles leave the segment empty, but those titles take
        // the asset branch below, where the segment is not used.
        if(period.equals(getString(R.string.teradinada_rp))){
            rasiphala = "today";
        }
        else if(period.equals(getString(R.string.naleya_rp))){
            rasiphala = "tomorrow";
        }
        else if(period.equals(getString(R.string.teramasada_rp))){
            rasiphala = "monthly";
        }
        else if(period.equals(getString(R.string.teravargada_rp))){
            rasiphala = "yearly";
        }
        else if(period.equals(getString(R.string.vaaraphala))){
            rasiphala = "weekly";
        }

        String url;
        // The info pages are bundled as local assets
        if (prefs.getValue(this, "fess_title").equals(getString(R.string.info)) ||
                prefs.getValue(this, "fess_title").equals(getString(R.string.rphalallu_nakshatra))) {
            url = "file:///android_asset/" + prefs.getValue(this, "rasii") + ".html";
        }
        else {
            // The remote page is the segment followed by "rasii"; for example, weekly with
            // "rasulu5" ends in "/weekly/rasulu5.html".
            url = "https://www.horoscope-feed.example/kannada/rasiphalan/" + rasiphala + "/" + prefs.getValue(this, "rasii") + ".html";
        }

        webView.loadUrl(url);
        // Installing a WebViewClient makes the WebView handle link navigation itself instead of
        // passing it to another app.
        webView.setWebViewClient(new MyWebViewClient());

        FloatingActionButton refreshButton = findViewById(R.id.refresh_btn);
        refreshButton.setOnClickListener(new ClickListener(this, 15));

        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 23));
    }

    /**
     * onPageFinished has an empty body, so the only effect of this client is to keep navigation
     * inside the WebView.
     */
    private class MyWebViewClient extends WebViewClient {


        public void onPageFinished(WebView view, String url) {
        }
    }

    /**
     * Same shared-banner handling as in RasiPalallu: resume and attach when the banner exists,
     * otherwise hide the container.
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

    @Override
    public final void onPause() {
        if (MainActivity.rasiAdView != null) {
            MainActivity.rasiAdView.pause();
        }
        super.onPause();
    }

}
