/*
 * Shows a page in a WebView whose header and content come from the launching intent's "title" and
 * "message" extras. The same view also hosts the static MainActivity.sharedAd banner. onCreate
 * decides whether message is loaded as a URL or wrapped in an HTML body, then installs the WebView
 * client and the back handler. onPause and onResume pause, resume and reattach the shared banner,
 * and the container is hidden when there is none.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ads.MyWebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import ads.ActivityBackCallback;
import ads.LongClickListener;

public class WebviewAnmegamActivity extends AppCompatActivity {
    public WebView webView;
    public LinearLayout adContainer;
    public TextView titleText;
    public ProgressBar progressBar;
    /**
     * Stays empty when the intent carries no extras; with extras it takes the "title" value, which
     * may be null.
     */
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
        webView.setOnLongClickListener(new LongClickListener(6));

        // History, form data and cache are wiped here, and the cache mode below is set to
        // LOAD_NO_CACHE, so content from earlier launches is not reused.
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);

        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        String htmlData = "<!DOCTYPE html> <html><head></head> <body><br>" + message + "</body></html>";

        // Only a message longer than four characters that starts with "http" or "file" is loaded
        // as a URL. Anything else goes into htmlData after the <br>, e.g. "Hello" becomes
        // <body><br>Hello</body>. That includes a null message and the bare string "http".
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

        webView.setWebViewClient(new MyWebViewClient(this, 11));
        adContainer = findViewById(R.id.adContainer);
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 1));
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
        // When a shared banner exists it is resumed and attached to this screen's container;
        // otherwise the container is hidden, so no empty space remains.
        if (MainActivity.sharedAd != null) {
            MainActivity.sharedAd.resume();
            MainActivity.attachSharedAd(adContainer);
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }
}
