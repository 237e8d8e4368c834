/*
 * Starts the coin-toss screen from the hub tile tagged 222, flips the coin twice in simulated time
 * and checks three things: the button is locked while the coin flips, the coin lands on one of the
 * two face images, and the landing sound player is kept. The fromHub helper here is also used by
 * the compass and stopwatch tests.
 */
package dorvovia;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Toss_ActivityTest {

    /** Taps the hub view with this tag and returns the screen it starts. */
    public static Intent fromHub(String tag) {
        // A fresh hub is built on every call, so each tap starts from the hub's just-created
        // state.
        ixtadex.MainActivity hub = Robolectric.buildActivity(ixtadex.MainActivity.class).setup().get();
        hub.findViewById(android.R.id.content).findViewWithTag(tag).performClick();
        // Robolectric records started activities instead of launching them; this takes the intent
        // the tap produced.
        return shadowOf(hub).getNextStartedActivity();
    }

    @Test
    public void tossFlipsTheCoinAndEndsShowingASide() {
        // Every media source reports a 300 ms duration with no preparation delay, so sounds finish
        // within the two simulated seconds idled below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        Intent intent = fromHub("222");
        assertEquals(Toss_Activity.class.getName(), intent.getComponent().getClassName());
        Toss_Activity toss = Robolectric.buildActivity(Toss_Activity.class, intent).setup().get();

        // Clearing the image means the later check can only pass if the flip itself set a face
        // drawable.
        toss.coinImage.setImageDrawable(null);
        toss.tossButton.performClick();
        // The button stays unclickable while the flip runs, so a second tap cannot start an
        // overlapping toss.
        assertFalse(toss.tossButton.isClickable());
        // Advancing the main looper by two seconds runs the delayed work that ends the flip and
        // unlocks the button.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(toss.tossButton.isClickable());
        // Robolectric remembers which resource a drawable was made from, which is how the shown
        // side is identified.
        int side = shadowOf(toss.coinImage.getDrawable()).getCreatedFromResId();
        assertTrue(side == R.drawable.smart_coin_up || side == R.drawable.smart_coin_down);

        // The next flip plays the same landing player again instead of making another.
        MediaPlayer land = toss.landSound;
        toss.tossButton.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertSame(land, toss.landSound);
    }
}
