/*
 * Displays intent-supplied content in a WebView, as the plain variant does, and also requests an
 * interstitial ad when created. The "title" extra fills the header. The "message" extra is either
 * loaded as a URL or wrapped in an HTML body. The static MainActivity.sharedAd banner is paused
 * with this activity, resumed with it, and attached to adContainer on resume. The activity
 * finishes setup by installing the WebView client and a back-press callback.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import com.google.android.gms.ads.AdRequest;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.dialogs.AdLoadCallback;

import app.util.MultiTypeHolder;

import ads.MyWebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.ActivityBackCallback;
import ads.LongClickListener;

public class WebviewAnmegamContentActivity extends AppCompatActivity {
    public WebView webView;
    public LinearLayout adContainer;
    public TextView titleText;
    /**
     * The load in onCreate hands this activity to an AdLoadCallback; none of the methods here
     * assigns this field directly.
     */
    public InterstitialAd interstitialAd;
    public ProgressBar progressBar;
    public String pageTitle = "";
    public String title;
    public String message;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_khagol_temp);

        titleText = findViewById(R.id.titleText);
        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webView);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            title = b.getString("title");
            message = b.getString("message");
            pageTitle = title;
        }

        titleText.setText(pageTitle);
        webView.setOnLongClickListener(new LongClickListener(7));

        // Clearing history, form data and cache, together with LOAD_NO_CACHE below, keeps content
        // from earlier launches out of this WebView.
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);

        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        String htmlData = "<!DOCTYPE html> <html><head></head> <body><br>" + message + "</body></html>";

        if (message != null && message.length() > 4) {
            String prefix = message.substring(0, 4);
            if (prefix.equals("http") || prefix.equals("file")) {
                webView.loadUrl(message);
            } else {
                webView.loadDataWithBaseURL("", htmlData, "text/html", "utf-8", null);
            }
        } else {
            webView.loadDataWithBaseURL("", htmlData, "text/html", "utf-8", null);
        }

        webView.setWebViewClient(new MyWebViewClient(this, 12));
        adContainer = findViewById(R.id.adContainer);
        AdRequest adRequest = new AdRequest(new MultiTypeHolder(29));
        // The interstitial request starts at creation; its result arrives asynchronously through
        // AdLoadCallback, and nothing in onCreate waits for it.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new AdLoadCallback(this, 28));
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 0));
    }

    @Override
    public final void onPause() {
        if (MainActivity.sharedAd != null) {
            MainActivity.sharedAd.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Without a shared banner the container is hidden; with one, the banner is resumed and
        // moved into this screen's adContainer.
        if (MainActivity.sharedAd != null) {
            MainActivity.sharedAd.resume();
            MainActivity.attachSharedAd(adContainer);
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }
}
