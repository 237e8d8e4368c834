/*
 * Displays the "message" intent extra in a WebView. A message that begins with http or file is
 * loaded as an address; anything else is wrapped in a minimal HTML page. Before loading, the code
 * clears history, form data and cache, turns off caching, turns on JavaScript and sets a
 * LongClickListener on the view. An interstitial load is requested only with a network, and the
 * MainActivity banner follows this screen's pause and resume.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import app.dialogs.AdLoadCallback;

import app.dialogs.BackPressCallback;

import app.util.MultiTypeHolder;

import com.google.android.gms.ads.AdRequest;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ads.MyWebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.CalendarUtils;
import ads.LongClickListener;

public class WebviewActivity extends AppCompatActivity {
    public WebView webView;
    public ProgressBar progressBar;
    public TextView titleView;
    public String title;
    public String message;
    public String displayTitle = "";
    public LinearLayout adContainer;
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_layout);
        titleView = (TextView) findViewById(R.id.title);
        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webView);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            message = bundle.getString("message");
            displayTitle = title;
        }
        titleView.setText(displayTitle);
        // banner ad
        adContainer = (LinearLayout) findViewById(R.id.banner_container);
        if (CalendarUtils.isNetworkConnected(this)) {
            InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest(new MultiTypeHolder(29)), new AdLoadCallback(this, 26));
        }
        //Disable Longclick
        webView.setOnLongClickListener(new LongClickListener(4));

        webView.clearHistory();
        webView.clearFormData();
        // Together with the no-cache mode set next, each page is fetched fresh rather than served
        // from earlier visits.
        webView.clearCache(true);
        WebSettings localWebSettings = webView.getSettings();
        localWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        localWebSettings.setJavaScriptEnabled(true);
        String head = "<!DOCTYPE html> <html><head></head> <body><br>";
        String close_bracket = "</body></html>";

        // String concatenation turns a null message into the text null inside the body.
        String final_text = head + message + close_bracket;
        if (message!=null && message.length() > 4) {
            String prefix = message.substring(0, 4);
            if (prefix.equals("http") || prefix.equals("file"))
                webView.loadUrl(message);
            else webView.loadDataWithBaseURL("", final_text, "text/html", "utf-8", null);
        } else
            webView.loadDataWithBaseURL("", final_text, "text/html", "utf-8", null);
        webView.setWebViewClient(new MyWebViewClient(this,9));

        // Back press
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this,27));
    }

    @Override
    public final void onPause() {
        if (MainActivity.sharedAd != null) MainActivity.sharedAd.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-attaches the shared banner here on each resume, or hides the container when there is
        // none.
        if (MainActivity.sharedAd != null) {
            MainActivity.sharedAd.resume();
            MainActivity.attachSharedAd(adContainer);
        } else adContainer.setVisibility(View.GONE);
    }
}
