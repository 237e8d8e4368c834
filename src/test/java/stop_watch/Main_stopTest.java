/*
 * Runs the stopwatch in simulated time: it starts, pauses, holds its time while paused, and resets
 * to zero. It also checks the title the screen shows and the Start/Pause label on its one button.
 */
package stop_watch;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.drarofen.calendar.panchanga.rashiphala.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dorvovia.Toss_ActivityTest;

@RunWith(RobolectricTestRunner.class)
public class Main_stopTest {

    @Test
    public void runsPausesAndResets() {
        // The screen is built from the intent the hub's 207 tile starts.
        Main_stop watch = Robolectric.buildActivity(Main_stop.class, Toss_ActivityTest.fromHub("207")).setup().get();
        assertEquals("Stop Watch", ((TextView) watch.findViewById(R.id.title_txt)).getText().toString());
        assertEquals("00:00:00.00", watch.timeView.getText().toString());

        watch.startButton.performClick();
        assertEquals("Pause", watch.startButton.getText().toString());
        // 61.5 simulated seconds read as 00:01:01 in hours:minutes:seconds, followed by
        // hundredths.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(61500));
        watch.startButton.performClick();
        String paused = watch.timeView.getText().toString();
        assertTrue(paused, paused.startsWith("00:01:01."));
        // Five more seconds pass while paused, and the shown time must not change.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(paused, watch.timeView.getText().toString());
        assertEquals("Start", watch.startButton.getText().toString());

        watch.findViewById(R.id.stop_watch_reset).performClick();
        assertEquals("00:00:00.00", watch.timeView.getText().toString());
    }
}
