/*
 * Sets up a titled WebView screen with a year spinner over two fixed years, but loads no page
 * itself: content reaches the view only through loadContent, which takes the page or address to
 * show. Year selection events go to a SpinnerItemSelectedListener built with this activity. The
 * message and message1 extras are kept in public fields for code that holds the activity. The web
 * view client is installed in onCreate, so any loadContent call after creation uses it, and
 * interstitial loading and the shared banner follow the other screens' pattern.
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
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import ads.MyWebViewClient;

import calculator.listeners.SpinnerItemSelectedListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Calendar;

import ads.CalendarUtils;
import ads.DatabaseHelper;
import ads.LongClickListener;

public class WebviewActivityNew extends AppCompatActivity {
    public AppCompatSpinner yearSpinner;
    public WebView webView;
    public ProgressBar progressBar;
    public TextView titleView;
    public String title;
    public String message;
    public String displayTitle = "";
    /**
     * Only these two years are offered; when the current year is neither, no preselection happens
     * and the spinner shows 2023.
     */
    public final String[] years = {"2023", "2024"};
    public String message1;
    public LinearLayout adContainer;
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_layout1);

        DatabaseHelper databaseHelper = new DatabaseHelper(this);
        titleView = (TextView) findViewById(R.id.title);
        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webView);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            message = bundle.getString("message");
            message1 = bundle.getString("message1");
            displayTitle = title;
        }
        titleView.setText(displayTitle);

        yearSpinner = findViewById(R.id.year_spinner);
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(this, R.layout.spinner_items, years);
        yearSpinner.setAdapter(yearAdapter);

        Calendar cal = Calendar.getInstance();
        for(int i=0;i<years.length;i++){
            // Compares each entry against the current year as text; for example, in 2024 index 1
            // is selected.
            if(years[i].equals(""+cal.get(Calendar.YEAR))){
                yearSpinner.setSelection(i);
                break;
            }
        }
        yearSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this,9));

        //Disable Longclick
        webView.setOnLongClickListener(new LongClickListener(5));

        adContainer = (LinearLayout) findViewById(R.id.banner_container);
        if (CalendarUtils.isNetworkConnected(this)) {
            InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest(new MultiTypeHolder(29)), new AdLoadCallback(this, 27));
        }

        webView.setWebViewClient(new MyWebViewClient(this,10));

        // Back press
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this,28));
    }

    public final void loadContent(String content){
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);
        WebSettings localWebSettings = webView.getSettings();
        localWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        localWebSettings.setJavaScriptEnabled(true);
        String head = "<!DOCTYPE html> <html><head></head> <body><br>";
        String close_bracket = "</body></html>";

        String final_text = head + content + close_bracket;
        if (content != null && content.length() > 4) {
            String prefix = content.substring(0, 4);
            if (prefix.equals("http") || prefix.equals("file"))
                webView.loadUrl(content);
            else webView.loadDataWithBaseURL("", final_text, "text/html", "utf-8", null);
        } else
            webView.loadDataWithBaseURL("", final_text, "text/html", "utf-8", null);
    }

    @Override
    public final void onPause() {
        // Pauses the banner owned by MainActivity before this screen's own pause runs.
        if (MainActivity.sharedAd != null) MainActivity.sharedAd.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (MainActivity.sharedAd != null) {
            MainActivity.sharedAd.resume();
            MainActivity.attachSharedAd(adContainer);
        } else adContainer.setVisibility(View.GONE);
    }
}
