/*
 * Shows a tapped image push notification with its title, a picture and the message in a web view.
 * The picture address is not in the intent: it is read from the "pref" preferences using the id
 * under "idd". The banner and the interstitial are loaded only when the network is up, and the
 * banner is paused, resumed and destroyed with the activity. showOptionsDialog builds the
 * leave-or-stay dialog.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.AdContainerListener;
import ads.CalendarUtils;
import ads.LongClickListener;
import app.click.ClickActionListener;
import app.dialogs.AdLoadCallback;
import app.dialogs.BackPressCallback;
import app.dialogs.DialogDismissListener;
import app.util.MultiTypeHolder;

/**
 * Opened by a tapped image push (NotificationHelper.showRemoteNotification): the title, the image that
 * PushMessageService kept under "imgURL" + idd, and the message. Banner, interstitial and back work as in
 * NotificationTextActivity (AdContainerListener 2, AdLoadCallback 19, BackPressCallback 20).
 */
public class NotificationImageActivity extends AppCompatActivity {
    public LinearLayout adContainer;
    public View adLabel;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    /**
     * This starts empty and keeps the sender's "noti_via" extra when the intent has extras.
     */
    public String notiVia = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_image_view);
        Bundle extras = getIntent().getExtras();
        // Without extras, every value stays empty and the page shows an empty image tag.
        String title = "", message = "", image = "";
        if (extras != null) {
            title = extras.getString("title");
            message = extras.getString("message");
            notiVia = extras.getString("noti_via");
            // getInt gives 0 when "idd" is missing, so the key becomes "imgURL0". An unknown key
            // returns "".
            image = getSharedPreferences("pref", MODE_PRIVATE).getString("imgURL" + extras.getInt("idd"), "");
        }
        ((TextView) findViewById(R.id.title)).setText(title);
        WebView webView = findViewById(R.id.txtMsg);
        webView.setOnLongClickListener(new LongClickListener(1));
        // The picture is drawn at full width above the message, and both are inserted as HTML.
        webView.loadDataWithBaseURL("", "<img src=\"" + image + "\" width=\"100%\"><br>" + message, "text/html", "utf-8", null);

        adContainer = findViewById(R.id.ad_banner_view);
        adLabel = findViewById(R.id.status_text);
        // Offline, no banner or interstitial is requested. bannerAd stays null, which is why the
        // lifecycle methods below check for null.
        if (CalendarUtils.isNetworkConnected(this)) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            bannerAd = new AdView(this);
            // The width in dp is computed the same way as in MainActivity.getAdSize.
            bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density)));
            bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            bannerAd.setAdListener(new AdContainerListener(this, 2));
            bannerAd.loadAd(new AdRequest(new MultiTypeHolder(29)));
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest(new MultiTypeHolder(29)), new AdLoadCallback(this, 19));
        } else {
            adContainer.setVisibility(View.GONE);
        }
        // The back callback with mode 20 is registered whether or not ads were loaded.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 20));
    }

    /** Asks before leaving; the exit button shows the interstitial (ClickActionListener 19). */
    public void showOptionsDialog() {
        // The translucent theme without a title bar lets the screen behind the dialog show
        // through.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_options);
        dialog.findViewById(R.id.btn_noti_playstore).setOnClickListener(new ClickActionListener(this, 19, dialog));
        // The browser button only gets a dismiss listener with mode 19.
        dialog.findViewById(R.id.btn_browser).setOnClickListener(new DialogDismissListener(dialog, 19));
        dialog.show();
    }

    @Override
    protected void onPause() {
        // The banner is paused before the superclass pause, and destroyed before the superclass
        // destroy in onDestroy.
        if (bannerAd != null) bannerAd.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bannerAd != null) bannerAd.resume();
    }

    @Override
    protected void onDestroy() {
        if (bannerAd != null) bannerAd.destroy();
        super.onDestroy();
    }
}
