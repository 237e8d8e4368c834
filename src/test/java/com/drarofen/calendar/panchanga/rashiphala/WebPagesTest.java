/*
 * Opens the web-page screens the way the main menu does and checks their titles, the URL or
 * bundled asset each WebView loads, and their offline, back-button and interstitial behaviour.
 * fromMenu() starts a fresh main activity and fires one menu entry. started() then builds
 * whichever screen the last activity launched, using the intent it was started with. Asset pages
 * are read back from the app's assets to show that the file exists and holds the expected text.
 * offline() clears the active network so the connectivity checks fail.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ads.MainMenuClickListener;

/** The rasi phala hub and reader, the static and weekday pages and the spirituality pages. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Holds the main activity built by the latest fromMenu call. onlinePagesShowTheMessageOffline
     * also sets it directly.
     */
    private MainActivity main;

    /** Starts the screen that the main menu's entry number index opens, as the menu does. */
    private <T extends Activity> T fromMenu(int index, Class<T> screen) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Setting up the main activity may itself start activities, so the queue is cleared first.
        // The next started activity is then the one the menu entry opened.
        shadowOf(main).clearNextStartedActivities();
        new MainMenuClickListener(main, index).onClick(null);
        return started(main, screen);
    }

    private static <T extends Activity> T started(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building the target from the captured intent passes its extras along. Idling afterwards
        // lets posted setup work finish before the assertions.
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String loaded(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** The text of a page that a WebView was given as file:///android_asset/... */
    private static String asset(Activity activity, String url) throws Exception {
        try (InputStream in = activity.getAssets().open(url.substring("file:///android_asset/".length()))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static View tagged(Activity activity, String tag) {
        // Searches the whole window, so it finds tagged views in any layout of the screen.
        return activity.getWindow().getDecorView().findViewWithTag(tag);
    }

    private static void offline(Context context) {
        // A null active network makes any online check report no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void rasiHubOpensThePeriodThenTheReaderForTheChosenSign() throws Exception {
        RasiPalallu hub = fromMenu(28, RasiPalallu.class);
        assertEquals(hub.getString(R.string.rphalallu), text(hub, R.id.toolbar_title));
        // The hub shows the week layout and hides the month layout. The period screen opened from
        // it shows the month layout.
        assertEquals(View.VISIBLE, hub.findViewById(R.id.week_layout).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.month_layout).getVisibility());

        tagged(hub, "13").performClick();
        RasiPalallu signs = started(hub, RasiPalallu.class);
        assertEquals(hub.getString(R.string.teradinada_rp), text(signs, R.id.toolbar_title));
        assertEquals(View.VISIBLE, signs.findViewById(R.id.month_layout).getVisibility());

        tagged(signs, "105").performClick();
        RasiphalaluMain reader = started(signs, RasiphalaluMain.class);
        assertEquals(hub.getString(R.string.kataka), text(reader, R.id.toolbar_title));
        assertEquals("https://www.horoscope-feed.example/kannada/rasiphalan/today/rasulu5.html", loaded(reader));
        reader.findViewById(R.id.refresh_btn).performClick();
        // The refresh button reloads the current page once and does not load a new URL.
        assertEquals(1, shadowOf(reader.webView).getReloadInvocations());
        // A stored tomorrow period reads the tomorrow feed.
        hub.prefs.putValue(hub, "fess_title", hub.getString(R.string.naleya_rp));
        RasiphalaluMain tomorrow = Robolectric.buildActivity(RasiphalaluMain.class).setup().get();
        assertEquals("https://www.horoscope-feed.example/kannada/rasiphalan/tomorrow/rasulu5.html", loaded(tomorrow));

        // The info period reads the bundled page, offline too.
        offline(hub);
        tagged(hub, "17").performClick();
        RasiPalallu info = started(hub, RasiPalallu.class);
        tagged(info, "112").performClick();
        RasiphalaluMain infoReader = started(info, RasiphalaluMain.class);
        assertEquals(hub.getString(R.string.simha), text(infoReader, R.id.toolbar_title));
        assertEquals("file:///android_asset/r1.html", loaded(infoReader));
        assertTrue(asset(infoReader, loaded(infoReader)).contains("ರಾಶಿ ಮಾಹಿತಿ"));
    }

    @Test
    public void offlineASignOfADatedPeriodShowsTheMessageAndOpensNothing() {
        RasiPalallu hub = fromMenu(28, RasiPalallu.class);
        tagged(hub, "14").performClick();
        RasiPalallu signs = started(hub, RasiPalallu.class);
        offline(signs);
        tagged(signs, "101").performClick();
        // Offline, a sign of a dated period starts nothing and only shows the internet_unavailable
        // toast.
        assertNull(shadowOf(signs).getNextStartedActivity());
        assertEquals(signs.getString(R.string.internet_unavailable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void infoPageOpensWithItsTitleAndShowsItsAssetPage() throws Exception {
        WebviewActivity page = fromMenu(8, WebviewActivity.class);
        assertEquals(page.getString(R.string.navaratna), text(page, R.id.title));
        assertEquals("file:///android_asset/navaratna.html", loaded(page));
        assertTrue(asset(page, loaded(page)).contains("ನವರತ್ನ"));
        // Robolectric's WebView never finishes loading by itself, so the client's onPageFinished
        // is called by hand. That should hide the progress bar.
        shadowOf(page.webView).getWebViewClient().onPageFinished(page.webView, loaded(page));
        assertEquals(View.GONE, page.progressBar.getVisibility());

        // Back asks first; yes shows the loaded interstitial, whose dismissal closes the page.
        page.getOnBackPressedDispatcher().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void anInterstitialThatFailsToShowClearsItAndClosesThePage() {
        WebviewActivity page = fromMenu(8, WebviewActivity.class);
        // Each of the three page types, when its interstitial fails to show, drops the ad and
        // finishes. The content screen is built without an intent.
        page.interstitialAd.getFullScreenContentCallback().onAdFailedToShowFullScreenContent();
        assertNull(page.interstitialAd);
        assertTrue(page.isFinishing());

        WebviewActivityNew rain = fromMenu(18, WebviewActivityNew.class);
        rain.interstitialAd.getFullScreenContentCallback().onAdFailedToShowFullScreenContent();
        assertNull(rain.interstitialAd);
        assertTrue(rain.isFinishing());

        WebviewAnmegamContentActivity content = Robolectric.buildActivity(WebviewAnmegamContentActivity.class).setup().get();
        content.interstitialAd.getFullScreenContentCallback().onAdFailedToShowFullScreenContent();
        assertNull(content.interstitialAd);
        assertTrue(content.isFinishing());
    }

    @Test
    public void onlinePagesShowTheMessageOffline() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        offline(main);
        // Menu entry 9 needs the network. Offline it starts nothing and shows the toast.
        new MainMenuClickListener(main, 9).onClick(null);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.internet_unavailable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rainStarPageLoadsThePageOfTheChosenYear() throws Exception {
        WebviewActivityNew page = fromMenu(18, WebviewActivityNew.class);
        assertEquals(page.getString(R.string.male_nakshatra), text(page, R.id.title));
        // Spinner selection reaches its listener through the main looper, so each change is idled.
        // Position 0 loads the 2023 page, and position 1 loads the page without a year in its
        // name.
        page.yearSpinner.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("file:///android_asset/male_nakshatra2023.html", loaded(page));
        assertTrue(asset(page, loaded(page)).contains("2023"));
        page.yearSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("file:///android_asset/male_nakshatra.html", loaded(page));
    }

    @Test
    public void weekdayListOpensThePageOfTheTappedDay() throws Exception {
        HalliSoundListActivity list = fromMenu(16, HalliSoundListActivity.class);
        assertEquals(list.getString(R.string.halli_sounds), text(list, R.id.title));
        // option3 opens the Tuesday page in WebviewActivity, with the day name as the title and as
        // text on the page.
        list.option3.performClick();
        WebviewActivity page = started(list, WebviewActivity.class);
        assertEquals(list.getString(R.string.tuesday), text(page, R.id.title));
        assertEquals("file:///android_asset/Tuesday.html", loaded(page));
        assertTrue(asset(page, loaded(page)).contains(list.getString(R.string.tuesday)));
    }

    @Test
    public void spiritualityLinksOpenInTheContentScreenWhichShowsItsAdOnBack() {
        WebviewAnmegamActivity index = fromMenu(12, WebviewAnmegamActivity.class);
        assertEquals(index.getString(R.string.spirituality), text(index, R.id.titleText));
        assertEquals("https://content.example/kannadacalendar/spirituality/kannada_spirituality.php", loaded(index));

        String link = "https://content.example/kannadacalendar/spirituality/article.php?id=3";
        // Returning true means the index WebView does not load the link itself. The link opens
        // instead in WebviewAnmegamContentActivity, which loads the same URL.
        assertTrue(shadowOf(index.webView).getWebViewClient().shouldOverrideUrlLoading(index.webView, link));
        WebviewAnmegamContentActivity content = started(index, WebviewAnmegamContentActivity.class);
        assertEquals(index.getString(R.string.spirituality), text(content, R.id.titleText));
        assertEquals(link, loaded(content));

        assertTrue(content.interstitialAd != null);
        // Here back asks nothing: the ad field is null afterwards and the screen is finishing.
        content.getOnBackPressedDispatcher().onBackPressed();
        assertNull(content.interstitialAd);
        assertTrue(content.isFinishing());
    }
}
