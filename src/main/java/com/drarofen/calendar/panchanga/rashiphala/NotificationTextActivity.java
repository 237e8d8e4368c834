/*
 * Shows one notification's message in a WebView and lets the user keep it as a favourite. The
 * title, message and noti_via values come from the intent extras. A message starting with "http"
 * is loaded as a URL, and any other message is wrapped in a small HTML page. showPopup checks
 * whether the title and message pair is already in notify_saved, labels the favourite item to
 * match, and routes clicks to handleMenuItem, which copies the site URL or toggles the saved row.
 * Ads load only when the network is connected: the screen creates its own banner when opened with
 * noti_via set to "noti_via" and otherwise attaches MainActivity's shared banner. It also starts
 * an interstitial load.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import app.dialogs.DialogDismissListener;
import app.click.ClickActionListener;
import app.dialogs.BackPressCallback;
import app.dialogs.AdLoadCallback;


import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;


import app.util.MultiTypeHolder;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import ads.MyWebViewClient;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.view.MenuInflater;

import android.view.Menu;
import androidx.appcompat.widget.PopupMenu;


import ads.AdContainerListener;
import ads.CalendarUtils;
import ads.LongClickListener;
import ads.ShareClickListener;

public class NotificationTextActivity extends AppCompatActivity {
    /**
     * title and message come from the intent extras and stay null when the intent has no extras.
     */
    public String title;
    public String message;

    public WebView webView;
    public final String tableName = "noti_cal";
    public SQLiteDatabase database;
    /**
     * Together with message, this is the key for a row in notify_saved.
     */
    public String displayTitle="";
    public TextView statusText;
    public FloatingActionButton favouriteFab;
    /**
     * The value "noti_via" makes the screen create its own banner instead of reusing the shared
     * one.
     */
    public String notiVia = "";

    /**
     * Created only on the noti_via path, so every lifecycle method checks it for null.
     */
    public AdView adView = null;
    public LinearLayout adContainer;
    public ProgressBar progressBar;
    public InterstitialAd interstitialAd;

    public AppCompatButton moreButton;


    @Override
    public final void onPause() {
        // Pauses both this screen's banner and the shared one, because either one may be shown
        // here.
        if (adView != null) {
            adView.pause();
        }
        if(MainActivity.notificationAdView !=null)
            MainActivity.notificationAdView.pause();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // Only the banner owned by this screen is destroyed; the shared one stays with
        // MainActivity.
        if (adView != null) {
            adView.destroy();
        }
        database.close();
        super.onDestroy();
    }
    @Override
    public final void onResume() {
        super.onResume();

        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notiy_text_view);
        // Uses the same database name and schema as NotificationList, so this screen works even if
        // it is opened first.
        database = this.openOrCreateDatabase("myDB",MODE_PRIVATE,null);
        database.execSQL("CREATE TABLE IF NOT EXISTS "+ tableName +" (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);");
        database.execSQL("CREATE TABLE IF NOT EXISTS notify_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer,title VARCHAR,message VARCHAR);");

        webView = findViewById(R.id.txtMsg);
        moreButton = findViewById(R.id.end_icon_img);
        progressBar = findViewById(R.id.progress_bar);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            title =  extras.getString("title");
            message =  extras.getString("message");
            notiVia=  extras.getString("noti_via");
            // Without extras, displayTitle stays "", and that is the value used in the
            // notify_saved lookups.
            displayTitle = title;
        }

        favouriteFab = findViewById(R.id.favouriteFab);

        webView.setOnLongClickListener(new LongClickListener(2));
        moreButton.setOnClickListener(new ShareClickListener(this, 0));

        TextView mToolBarTextView = findViewById (R.id.title);

        mToolBarTextView.setText(displayTitle);
        // History, form data and cache are cleared, and the settings below set LOAD_NO_CACHE, so
        // content from earlier loads is not reused.
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);

        // enable JavaScript
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        final StringBuilder head_out = new StringBuilder();
        head_out.append("<!DOCTYPE html> <html><head> </head> <body ><br>");


        final String tail = "<br></body></html>";
        // For the message "Hello", data becomes "<!DOCTYPE html> <html><head> </head> <body
        // ><br>Hello<br></body></html>". A null message is appended as the text "null".
        String data = head_out.append(message).append(tail).toString();
        if (message != null && message.length() > 4 && message.substring(0, 4).equals("http")) {
            webView.loadUrl(message);
        } else {
            webView.loadDataWithBaseURL("", data, "text/html", "utf-8", null);
        }

        webView.setWebViewClient(new MyWebViewClient(this, 7));
        favouriteFab.setOnClickListener(new ShareClickListener(this, 1));

        adContainer = findViewById(R.id.ad_banner_view);
        statusText = findViewById(R.id.status_text);

        // With no connection, no ads are requested and the banner container is hidden.
        if(CalendarUtils.isNetworkConnected(this)) {
            if (notiVia!=null && notiVia.equals("noti_via")) {
                adView = new AdView(this);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                // Converts the screen width to dp for the adaptive banner. For example, 1080
                // pixels at density 3.0 gives an ad width of 360.
                float density = outMetrics.density;
                float adWidthPixels = outMetrics.widthPixels;
                int adWidth = (int) (adWidthPixels / density);

                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
                adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
                adView.setAdListener(new AdContainerListener(this, 3));
                adView.loadAd(new AdRequest(new MultiTypeHolder(29)));
            } else {
                // Reuses MainActivity's banner when one exists. Otherwise the container is left as
                // it is.
                if(MainActivity.notificationAdView !=null){
                    MainActivity.notificationAdView.resume();
                    MainActivity.attachNotificationAd(adContainer);
                }
            }
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest(new MultiTypeHolder(29)), new AdLoadCallback(this, 20));
        }
        else
            adContainer.setVisibility(View.GONE);

        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 21));
    }

    @SuppressLint("NonConstantResourceId")
    public void showPopup(View v) {
        String check = "unsaved";
        Cursor cursor = null;
        try{
            // String.valueOf turns a null message into "null", so a message missing from the
            // extras matches a row saved with the text "null".
            cursor = database.rawQuery("select * from notify_saved where  title = ? and message = ?",
                    new String[]{String.valueOf(displayTitle), String.valueOf(message)});

            if(cursor.getCount()==0){
                check = "unsaved";
            } else {
                check = "saved";
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        finally {
            cursor.close();
        }

        final PopupMenu popup = new PopupMenu(this, v);
        // Clicks on the popup go to handleMenuItem.
        popup.setOnMenuItemClickListener(this::handleMenuItem);
        MenuInflater inflater = new MenuInflater(this);
        Menu menu = popup.getMenu();
        inflater.inflate(R.menu.optional, menu);
        // The label is written on the second item of the inflated menu, so the item order in
        // R.menu.optional matters.
        if (check.equals("saved"))
            menu.getItem(1).setTitle("Remove Favourite");
        else
            menu.getItem(1).setTitle("Add Favourite");
        popup.show();
    }

    /**
     * The copy action places the siteUrl string resource on the clipboard and shows a toast. The
     * favourite action inserts a row with id '0' if the title and message pair is absent, or
     * deletes it if present. The method returns the superclass's onOptionsItemSelected result.
     */
    public final boolean handleMenuItem(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.action_copy) {
            String data =  getString(R.string.siteUrl);

            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text label",data);
            clipboard.setPrimaryClip(clip);
            CalendarUtils.showToast(this, getString(R.string.copied));
        }
        // Toggle the favourite state of this notification

        if (item.getItemId() == R.id.action_read) {

            Cursor cursor = null;
            try {
                String[] args = new String[]{String.valueOf(displayTitle), String.valueOf(message)};
                cursor = database.rawQuery("select * from notify_saved where title = ? and message = ?", args);
                if (cursor.getCount()==0)
                {
                    database.execSQL("INSERT INTO notify_saved(id,title,message) values ('0',?,?);", args);
                    showSavedDialog();
                } else {
                    // Deletes every row that matches the title and message, so duplicate rows are
                    // removed together.
                    database.execSQL("delete from notify_saved where title = ? and message = ?", args);
                    CalendarUtils.showToast(this, getString(R.string.removeFav));
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }finally {
                cursor.close();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only the OK button is wired up, and it dismisses the dialog. setCancelable(true) also lets
     * Back or an outside touch close it.
     */
    public final void showSavedDialog() {
        Dialog myDialog = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        myDialog.setContentView(R.layout.dialog_update);
        myDialog.setCancelable(true);

        AppCompatButton btn_ok = myDialog.findViewById(R.id.btn_Update);
        AppCompatTextView dTitle = myDialog.findViewById(R.id.txtUpdate);
        btn_ok.setText(getString(R.string.ok));
        dTitle.setText(getString(R.string.added));

        btn_ok.setOnClickListener(new DialogDismissListener(myDialog,23));
        myDialog.show();
    }

    public final void showOptionsDialog() {
        // The play-store button is handled by ClickActionListener, which gets the dialog. The
        // browser button only dismisses it.
        final Dialog myDialog = new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar);
        myDialog.setContentView(R.layout.dialog_options);
        TextView btn_playstore = myDialog.findViewById(R.id.btn_noti_playstore);
        TextView btn_browser = myDialog.findViewById(R.id.btn_browser);
        btn_playstore.setOnClickListener(new ClickActionListener(this,20,myDialog));
        btn_browser.setOnClickListener(new DialogDismissListener(myDialog,24));
        myDialog.show();
    }

}
