/*
 * Robolectric tests of the launcher and the main screen. They cover first-run setup, the menu grid
 * and quick buttons, and the navigation drawer when offline. They also cover the back-press
 * sequence through drawer, banner, toast, rate dialog and exit dialog, and the flags stored for
 * review and registration. Each check on stored state reads the 'pref' SharedPreferences file, so
 * these keys must match the ones the app writes.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.testing.FakeReviewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import ads.CalendarUtils;
import ads.WebAppInterface;
import callbacks.ReviewRequestListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling one second lets posts delayed by up to a second after setup run before a test
        // checks the screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return main;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE);
    }

    private static String started(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Explicit intents give a class name, but the share tile's chooser has no component, so
        // its action is returned instead. This lets one string compare both kinds.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    @Test
    public void launcherHandsOverToTheMainScreen() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Three seconds of shadow time covers the launcher's wait before it starts the main screen
        // and finishes.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void firstRunCopiesTheDatabaseAndStoresReviewTime() throws Exception {
        MainActivity main = start();
        // The copy finishes off the main thread, so this polls up to 50 × 100 ms = 5 seconds for
        // the version-keyed 'db_move' flag to reach 1, idling the main looper each turn.
        for (int i = 0; i < 50 && prefs().getInt("db_move" + CalendarUtils.getAppVersionCode(main), 0) != 1; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, prefs().getInt("db_move" + CalendarUtils.getAppVersionCode(main), 0));
        assertTrue(main.getDatabasePath("regional_kannada.db").exists());
        assertFalse(prefs().getString("review_time", "").isEmpty());
    }

    @Test
    public void menuTilesOpenTheirScreens() {
        MainActivity main = start();
        GridLayout grid = main.findViewById(R.id.menu_grid);
        // Each pair holds a tile label prefix and the class name or action its click must start.
        // The first two use literal prefixes and the rest use string resources.
        String[][] expected = {
                {"ತಿಂಗಳ", MonthActivity.class.getName()}, {"ಸ್ಮಾರ್ಟ್", ixtadex.MainActivity.class.getName()},
                {main.getString(R.string.menu_festival), FestivalActivity.class.getName()},
                {main.getString(R.string.hora), PanjaHoraActivity.class.getName()},
                {main.getString(R.string.baby_names), SisuNameActivity.class.getName()},
                {main.getString(R.string.rphalallu), RasiPalallu.class.getName()},
                {main.getString(R.string.navaratna), WebviewActivity.class.getName()},
                {main.getString(R.string.male_nakshatra), WebviewActivityNew.class.getName()},
                {main.getString(R.string.halli_sounds), HalliSoundListActivity.class.getName()},
                {main.getString(R.string.favourites), SavedNotification.class.getName()},
                {main.getString(R.string.notifications), NotificationList.class.getName()},
                {main.getString(R.string.share_app), Intent.ACTION_CHOOSER},
        };
        for (String[] tile : expected) {
            View view = null;
            // Takes the first tile whose text starts with the prefix. If none matches, view stays
            // null and the click below throws.
            for (int i = 0; i < grid.getChildCount() && view == null; i++) {
                if (((TextView) grid.getChildAt(i)).getText().toString().startsWith(tile[0])) {
                    view = grid.getChildAt(i);
                }
            }
            view.performClick();
            // The tile label is the failure message, so a failure names the tile that opened the
            // wrong screen.
            assertEquals(tile[0], tile[1], started(main));
        }
        main.findViewById(R.id.quick_today).performClick();
        Intent day = shadowOf(main).getNextStartedActivity();
        // The today quick button passes today's date label as the date extra.
        assertEquals(CalendarUtils.currentDateLabel(), day.getStringExtra("date"));
        main.findViewById(R.id.floating_close).performClick();
        assertEquals(View.GONE, main.floatingView.getVisibility());
    }

    @Test
    public void onlineOnlyPagesAndThePrivacyItemSayWhenOffline() {
        MainActivity main = start();
        // With a null active network, the app sees no connection.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.drawerLayout.openDrawer(GravityCompat.START);
        nav.getMenu().performIdentifierAction(R.id.nav_privacy, 0);
        assertEquals(main.getString(R.string.internet_unavailable), ShadowToast.getTextOfLatestToast());
        // Offline, the privacy item shows a toast and starts nothing. Idling afterwards lets the
        // drawer finish closing.
        assertTrue(shadowOf(main).getNextStartedActivity() == null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));

        // The today item still works offline and opens DayActivity with today's label.
        nav.getMenu().performIdentifierAction(R.id.nav_today, 0);
        Intent day = shadowOf(main).getNextStartedActivity();
        assertEquals(DayActivity.class.getName(), day.getComponent().getClassName());
        assertEquals(CalendarUtils.currentDateLabel(), day.getStringExtra("date"));
    }

    @Test
    public void backClosesTheDrawerThenAsksToRateThenConfirmsExit() {
        MainActivity main = start();
        // Opened without animation so it is open at once, while closing still animates and has to
        // be stepped.
        main.drawerLayout.openDrawer(GravityCompat.START, false);
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        main.getOnBackPressedDispatcher().onBackPressed();
        // The drawer slides shut frame by frame; no frames are drawn here, so step its scroll.
        for (int i = 0; i < 100 && main.drawerLayout.isDrawerOpen(GravityCompat.START); i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            main.drawerLayout.computeScroll();
        }
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Back presses act in order: the first closes the drawer with the banner still shown, the
        // second hides the ad container, the third shows the exit toast, and the fourth opens the
        // rate dialog.
        assertEquals(View.VISIBLE, main.adContainer.getVisibility());

        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, main.adContainer.getVisibility());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Press one more time to exit", ShadowToast.getTextOfLatestToast());

        main.getOnBackPressedDispatcher().onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        // Clicking btn_no here must start an ACTION_VIEW intent, store rate_yes as 1 and store
        // today's label as rate_date.
        rate.findViewById(R.id.btn_no).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Intent.ACTION_VIEW, started(main));
        assertEquals(1, prefs().getInt("rate_yes", 0));
        assertEquals(CalendarUtils.currentDateLabel(), prefs().getString("rate_date", ""));

        // Rated, and now on a later day than the stored date: back goes on to the exit dialog.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Writes yesterday in unpadded day/month/year form. Today is then later than the stored
        // date, so back skips the rate dialog.
        prefs().edit().putString("rate_date", yesterday.get(Calendar.DAY_OF_MONTH) + "/" + (yesterday.get(Calendar.MONTH) + 1) + "/" + yesterday.get(Calendar.YEAR)).commit();
        main.getOnBackPressedDispatcher().onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure want to Exit from this App?", ((TextView) exit.findViewById(R.id.tv_text)).getText().toString());
        exit.findViewById(R.id.btn_yes).performClick();
        // Yes on the exit dialog finishes the activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void reviewCompletionAndRegistrationAreStored() {
        MainActivity main = start();
        // Completing the review flow with a fake manager must store 'review_completed' under the
        // review_complete key.
        new ReviewRequestListener(main, 19, new FakeReviewManager(main)).onComplete(new FakeReviewManager(main).requestReviewFlow());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("review_completed", prefs().getString("review_complete", ""));

        // A 'success' toast call from the web interface must store the version-keyed reg_token
        // flag as 1.
        new WebAppInterface(main).showToast("success");
        assertEquals(1, prefs().getInt("reg_token" + CalendarUtils.getAppVersionCode(main), 0));
    }
}
