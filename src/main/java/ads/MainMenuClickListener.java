/*
 * Opens one main-menu destination per listener instance, chosen by the index fixed at
 * construction. onClick switches on that index once, then starts a single activity or performs a
 * single action before returning. Most branches start an activity with a title string resource,
 * some add a message URL that points to a bundled asset or a remote page. The price pages and the
 * spirituality page check the network first and show a toast when offline. The notification and
 * Rasi entries prepare banner ads held in static fields of MainActivity before opening their
 * screens.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import adlisteners.BannerAdListener;
import app.util.MultiTypeHolder;
import com.drarofen.calendar.panchanga.rashiphala.FestivalActivity;
import com.drarofen.calendar.panchanga.rashiphala.HalliSoundListActivity;
import com.drarofen.calendar.panchanga.rashiphala.MainActivity;
import com.drarofen.calendar.panchanga.rashiphala.MonthActivity;
import com.drarofen.calendar.panchanga.rashiphala.MuhurthActivity;
import com.drarofen.calendar.panchanga.rashiphala.NotificationList;
import com.drarofen.calendar.panchanga.rashiphala.PanjaHoraActivity;
import com.drarofen.calendar.panchanga.rashiphala.R;
import com.drarofen.calendar.panchanga.rashiphala.RasiPalallu;
import com.drarofen.calendar.panchanga.rashiphala.SavedNotification;
import com.drarofen.calendar.panchanga.rashiphala.SisuNameActivity;
import com.drarofen.calendar.panchanga.rashiphala.UpavasamActivity;
import com.drarofen.calendar.panchanga.rashiphala.WebviewActivity;
import com.drarofen.calendar.panchanga.rashiphala.WebviewActivityNew;
import com.drarofen.calendar.panchanga.rashiphala.WebviewAnmegamActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Routes one main-menu entry, chosen by index, to its screen or action. Indexes 0 to 28 and 30
 * have branches.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Menu position, final and set once, so each menu entry needs its own listener instance to
     * route to a different destination.
     */
    public final int index;
    /**
     * Activity that starts every destination and also supplies string resources, preferences, the
     * floating view and the static ad fields.
     */
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Shared by several cases; each case assigns these before use, so their values never carry
        // between branches.
        Context context;
        Intent intent;
        // Index 0 has no body and leaves the switch to open ixtadex.MainActivity, a different
        // class from the imported MainActivity.
        switch (this.index) {
            default: {
                // Reached for 29, any index above 30 or below 0.
                this.activity.startActivity(new Intent(this.activity, MonthActivity.class));
                return;
            }
            case 30: {
                intent = new Intent(this.activity, MuhurthActivity.class);
                intent.putExtra("title", this.activity.getString(R.string.shubha_muhurtha));
                this.activity.startActivity(intent);
                return;
            }
            case 28: {
                MainActivity mainActivity = this.activity;
                // The Rasi page banner is created and loaded only once
                if (MainActivity.rasiAdView == null) {
                    // rasiAdView is static, so one banner is shared by every MainActivity instance
                    // for the life of the process. Size, unit id and listener are set before the
                    // request is loaded.
                    MainActivity.rasiAdView = new AdView(mainActivity);
                    // The size comes from whichever MainActivity first opens the Rasi page; later
                    // instances reuse that banner with that size, because the null check skips
                    // this block.
                    MainActivity.rasiAdView.setAdSize(mainActivity.getAdSize());
                    MainActivity.rasiAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                    MainActivity.rasiAdView.setAdListener(new BannerAdListener(2));
                    MainActivity.rasiAdView.loadAd(new AdRequest(new MultiTypeHolder(29)));
                    // Paused straight after the load is requested, so the banner stays paused
                    // until some other code calls resume on it.
                    MainActivity.rasiAdView.pause();
                }
                // The Rasi screen's title is passed through preferences under fess_title rather
                // than an Intent extra, so it has to be written before startActivity runs.
                mainActivity.prefs.putValue(mainActivity, "fess_title", mainActivity.getString(R.string.rphalallu));
                mainActivity.startActivity(new Intent(mainActivity, RasiPalallu.class));
                return;
            }
            case 27: {
                MainActivity mainActivity = this.activity;
                // notificationAdView is a static field shared by cases 24 to 27; whichever of them
                // runs first calls loadNotificationAd, and later clicks skip the call once the
                // field is non-null.
                if (MainActivity.notificationAdView == null) {
                    mainActivity.loadNotificationAd();
                }
                // Case 27 follows the same ad check as 24 to 26 but opens SavedNotification
                // instead of NotificationList.
                mainActivity.startActivity(new Intent(mainActivity, SavedNotification.class));
                return;
            }
            case 26: {
                MainActivity mainActivity = this.activity;
                if (MainActivity.notificationAdView == null) {
                    mainActivity.loadNotificationAd();
                }
                mainActivity.startActivity(new Intent(mainActivity, NotificationList.class));
                return;
            }
            // Cases 24, 25 and 26 have the same body: prepare the notification banner if needed,
            // then open NotificationList with no extras.
            case 25: {
                MainActivity mainActivity = this.activity;
                if (MainActivity.notificationAdView == null) {
                    mainActivity.loadNotificationAd();
                }
                mainActivity.startActivity(new Intent(mainActivity, NotificationList.class));
                return;
            }
            case 24: {
                MainActivity mainActivity = this.activity;
                if (MainActivity.notificationAdView == null) {
                    mainActivity.loadNotificationAd();
                }
                mainActivity.startActivity(new Intent(mainActivity, NotificationList.class));
                return;
            }
            case 23: {
                // Sharing is delegated entirely to MainActivity.shareApp; no Intent is built here.
                this.activity.shareApp();
                return;
            }
            case 22: {
                context = this.activity;
                try {
                    // The market URI needs an installed app that handles it; if none does,
                    // startActivity throws ActivityNotFoundException, which the catch below
                    // absorbs so the click has no visible effect.
                    Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                }
                catch (Exception exception) {
                    System.out.println();
                }
                return;
            }
            case 21: {
                // ACTION_SEND with type message/rfc822 limits the candidates to apps that accept
                // email-style messages; the recipient array, subject and body prefill the draft.
                intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Kannada Calendar Feedback");
                intent.putExtra(Intent.EXTRA_TEXT, "Type your feedback here");
                intent.setType("message/rfc822");
                // Wrapping the Intent in a chooser shows the picker each time, even if the user
                // has set a default app for this action.
                Intent chooser = Intent.createChooser(intent, "Choose an Email client :");
                this.activity.startActivity(chooser);
                return;
            }
            case 20: {
                // The only branch that starts nothing; it just hides MainActivity's floating view.
                this.activity.floatingView.setVisibility(View.GONE);
                return;
            }
            case 19: {
                intent = new Intent(this.activity, WebviewActivity.class);
                intent.putExtra("title", this.activity.getString(R.string.shanku_chakra));
                intent.putExtra("message", "file:///android_asset/shanku_chakra.html");
                this.activity.startActivity(intent);
                return;
            }
            case 18: {
                // WebviewActivityNew receives a second asset page in message1 besides the usual
                // message extra.
                intent = new Intent(this.activity, WebviewActivityNew.class);
                intent.putExtra("title", this.activity.getString(R.string.male_nakshatra));
                intent.putExtra("message", "file:///android_asset/male_nakshatra.html");
                intent.putExtra("message1", "file:///android_asset/male_nakshatra2023.html");
                this.activity.startActivity(intent);
                return;
            }
            case 17: {
                intent = new Intent(this.activity, WebviewActivity.class);
                intent.putExtra("title", this.activity.getString(R.string.kage_saguna));
                intent.putExtra("message", "file:///android_asset/kage_saguna.html");
                this.activity.startActivity(intent);
                return;
            }
            case 16: {
                intent = new Intent(this.activity, HalliSoundListActivity.class);
                intent.putExtra("title", this.activity.getString(R.string.halli_sounds));
                this.activity.startActivity(intent);
                return;
            }
            case 15: {
                intent = new Intent(this.activity, WebviewActivity.class);
                intent.putExtra("title", this.activity.getString(R.string.vaishnava_nakshatras));
                intent.putExtra("message", "file:///android_asset/VaishnavaThiruNakshatras.html");
                this.activity.startActivity(intent);
                return;
            }
            case 14: {
                intent = new Intent(this.activity, WebviewActivity.class);
                intent.putExtra("title", this.activity.getString(R.string.pushkaralu));
                intent.putExtra("message", "file:///android_asset/pushkaralu_new.html");
                this.activity.startActivity(intent);
                return;
            }
            case 13: {
                intent = new Intent(this.activity, WebviewActivity.class);
                intent.putExtra("title", this.activity.getString(R.string.palli_sastra));
                intent.putExtra("message", "file:///android_asset/palli_sastharamu.html");
                this.activity.startActivity(intent);
                return;
            }
            case 12: {
                context = this.activity;
                if (CalendarUtils.isNetworkConnected(context)) {
                    // The spirituality page goes to WebviewAnmegamActivity, while the price pages
                    // in cases 9 to 11 use WebviewActivity.
                    intent = new Intent(context, WebviewAnmegamActivity.class);
                    intent.putExtra("title", context.getString(R.string.spirituality));
                    intent.putExtra("message", "https://content.example/kannadacalendar/spirituality/kannada_spirituality.php");
                    context.startActivity(intent);
                    return;
                }
                // When offline, nothing is started; the user only sees the internet_unavailable
                // toast.
                CalendarUtils.showToast(context, context.getString(R.string.internet_unavailable));
                return;
            }
            case 11: {
                context = this.activity;
                if (CalendarUtils.isNetworkConnected(context)) {
                    intent = new Intent(context, WebviewActivity.class);
                    intent.putExtra("title", context.getString(R.string.petrol_price));
                    intent.putExtra("message", "https://content.example/registration/petrol_price_get.html");
                    context.startActivity(intent);
                    return;
                }
                CalendarUtils.showToast(context, context.getString(R.string.internet_unavailable));
                return;
            }
            case 10: {
                context = this.activity;
                if (CalendarUtils.isNetworkConnected(context)) {
                    intent = new Intent(context, WebviewActivity.class);
                    intent.putExtra("title", context.getString(R.string.silver_price));
                    intent.putExtra("message", "https://content.example/registration/silverprice_get.html");
                    context.startActivity(intent);
                    return;
                }
                CalendarUtils.showToast(context, context.getString(R.string.internet_unavailable));
                return;
            }
            // Cases 9, 10 and 11 share one shape: a network check, then WebviewActivity with a
            // remote page URL, or else the internet_unavailable toast.
            case 9: {
                context = this.activity;
                if (CalendarUtils.isNetworkConnected(context)) {
                    intent = new Intent(context, WebviewActivity.class);
                    intent.putExtra("title", context.getString(R.string.gold_price));
                    intent.putExtra("message", "https://content.example/registration/gold_price_get.html");
                    context.startActivity(intent);
                    return;
                }
                CalendarUtils.showToast(context, context.getString(R.string.internet_unavailable));
                return;
            }
            case 8: {
                intent = new Intent(this.activity, WebviewActivity.class);
                intent.putExtra("title", this.activity.getString(R.string.navaratna));
                intent.putExtra("message", "file:///android_asset/navaratna.html");
                this.activity.startActivity(intent);
                return;
            }
            case 7: {
                intent = new Intent(this.activity, WebviewActivity.class);
                intent.putExtra("title", this.activity.getString(R.string.accordion));
                intent.putExtra("message", "file:///android_asset/new_accordion.html");
                this.activity.startActivity(intent);
                return;
            }
            case 6: {
                // SisuNameActivity is started without a title extra, unlike the neighbouring
                // cases.
                this.activity.startActivity(new Intent(this.activity, SisuNameActivity.class));
                return;
            }
            case 5: {
                // Cases 4 and 5 open the same PanjaHoraActivity, and in the Intent only the title
                // string (hora or gowri_panchangam) tells them apart.
                intent = new Intent(this.activity, PanjaHoraActivity.class);
                intent.putExtra("title", this.activity.getString(R.string.hora));
                this.activity.startActivity(intent);
                return;
            }
            case 4: {
                intent = new Intent(this.activity, PanjaHoraActivity.class);
                intent.putExtra("title", this.activity.getString(R.string.gowri_panchangam));
                this.activity.startActivity(intent);
                return;
            }
            case 3: {
                // Cases 2 and 3 likewise share UpavasamActivity, and only the title extra
                // (festivals or vrata_days) differs.
                intent = new Intent(this.activity, UpavasamActivity.class);
                intent.putExtra("title", this.activity.getString(R.string.vrata_days));
                this.activity.startActivity(intent);
                return;
            }
            case 2: {
                intent = new Intent(this.activity, UpavasamActivity.class);
                intent.putExtra("title", this.activity.getString(R.string.festivals));
                this.activity.startActivity(intent);
                return;
            }
            case 1: {
                intent = new Intent(this.activity, FestivalActivity.class);
                intent.putExtra("title", this.activity.getString(R.string.menu_festival));
                this.activity.startActivity(intent);
                return;
            }
            case 0: 
        }
        // Only index 0 reaches this line, because every other case and the default return before
        // leaving the switch.
        this.activity.startActivity(new Intent(this.activity, ixtadex.MainActivity.class));
    }
}
