package ixtadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Taps the hub tile with this tag and returns the screen it starts. */
    public static Intent fromHub(String tag) {
        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        hub.findViewById(android.R.id.content).findViewWithTag(tag).performClick();
        return shadowOf(hub).getNextStartedActivity();
    }

    @Test
    public void eachTileOpensItsToolWithItsTitleAndTheBannerSitsInTheHub() {
        String[][] tiles = {{"201", "age.age_diff", "Age calculator"}, {"202", "age.age_diff", "Age difference"},
                {"204", "eltazo.Main_cash", "Cash Count"}, {"207", "stop_watch.Main_stop", "Stop Watch"},
                {"208", "quavitec.Compasss_Activity", "Compass"}, {"216", "calculator.SimpleInterestActivity", "Simple Interest"},
                {"217", "calculator.CompoundInterest", "Compound Interest"}, {"218", "calculator.EMICalulcation", "EMI Calculator"},
                {"219", "calculator.GstCalulation", "GST Calculator"}, {"220", "dorvovia.Clock_Activity", "World Clock"},
                {"221", "dorvovia.NW_Activity", "Number to Word"}, {"222", "dorvovia.Toss_Activity", "Coin Toss"}};
        for (String[] tile : tiles) {
            assertEquals(tile[1], fromHub(tile[0]).getComponent().getClassName());
            assertEquals(tile[2], ApplicationProvider.getApplicationContext()
                    .getSharedPreferences("smart_tool_pref", Context.MODE_PRIVATE).getString("fess_title", ""));
        }
        assertEquals("cybetec.audio_play", fromHub("205").getComponent().getClassName());
        assertEquals("bmi.BMI", fromHub("203").getComponent().getClassName());

        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        View banner = hub.findViewById(R.id.adBannerLayout);
        assertSame(banner, MainActivity.adView.getParent());
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
