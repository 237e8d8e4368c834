/*
 * Exercises the hub's tiles and also holds the helpers other screen tests reuse. These are
 * fromHub, which taps a tile and returns the started intent, and open, which builds the target
 * screen from that intent. leaveThroughTheExitDialog is the shared way those tests leave a screen.
 * The test checks each tile's target class and the title the hub stores for the opened tool, and
 * checks that the shared banner ad view is placed in the hub.
 */
package ixtadex;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Taps the hub tile with this tag and returns the screen it starts. */
    public static Intent fromHub(String tag) {
        // Each call builds a new hub, so the tiles are tapped on a freshly set-up screen.
        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        hub.findViewById(android.R.id.content).findViewWithTag(tag).performClick();
        return shadowOf(hub).getNextStartedActivity();
    }

    public static <T extends Activity> T open(Class<T> screen, String tag) {
        // Building the screen from the hub's intent hands it the same extras the hub would send.
        T activity = Robolectric.buildActivity(screen, fromHub(tag)).setup().get();
        // Running the queued main-looper work lets the screen finish any posted setup before the
        // caller inspects it.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Back asks first (the stand-in ad has loaded); yes shows the ad, whose dismissal finishes the screen. */
    public static void leaveThroughTheExitDialog(ComponentActivity screen) {
        screen.getOnBackPressedDispatcher().onBackPressed();
        // The yes button is looked up on the last dialog shown, which is the exit dialog that back
        // just opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void eachTileOpensItsToolWithItsTitleAndTheBannerSitsInTheHub() {
        // Each entry reads tag, expected class and title; split with a limit of 3 keeps the spaces
        // inside the title.
        String[] tiles = {"201 age.age_diff Age calculator", "202 age.age_diff Age difference", "204 eltazo.Main_cash Cash Count",
                "207 stop_watch.Main_stop Stop Watch", "208 quavitec.Compasss_Activity Compass",
                "216 calculator.SimpleInterestActivity Simple Interest", "217 calculator.CompoundInterest Compound Interest",
                "218 calculator.EMICalulcation EMI Calculator", "219 calculator.GstCalulation GST Calculator",
                "220 dorvovia.Clock_Activity World Clock", "221 dorvovia.NW_Activity Number to Word",
                "222 dorvovia.Toss_Activity Coin Toss"};
        for (String tile : tiles) {
            String[] part = tile.split(" ", 3);
            assertEquals(part[1], fromHub(part[0]).getComponent().getClassName());
            // The title is read after each tap, so each check sees the value the hub wrote for
            // that tile; an unwritten key gives an empty string.
            assertEquals(part[2], ApplicationProvider.getApplicationContext()
                    .getSharedPreferences("smart_tool_pref", 0).getString("fess_title", ""));
        }
        // Only the target class is checked for these two tiles.
        assertEquals("cybetec.audio_play", fromHub("205").getComponent().getClassName());
        assertEquals("bmi.BMI", fromHub("203").getComponent().getClassName());

        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        View banner = hub.findViewById(R.id.adBannerLayout);
        // adView is static and shared, so this checks that it now sits inside the newest hub's
        // banner layout.
        assertSame(banner, MainActivity.adView.getParent());
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
