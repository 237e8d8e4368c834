/*
 * Checks the sound player screen opened from the hub with tag 205 (bell) and tag 206 (om). It
 * covers the title, playback state, the play/pause icon, the bell animation and the back prompt.
 * Robolectric's media player is told about every sound before each test, so playback can start.
 */
package cybetec;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.drarofen.calendar.panchanga.rashiphala.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import dorvovia.Toss_ActivityTest;

@RunWith(RobolectricTestRunner.class)
public class audio_playTest {

    @Before
    public void knowTheSounds() {
        // ShadowMediaPlayer fails on a data source it has no info for. Every source gets a 400 ms
        // duration and 0 preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
    }

    static audio_play open(String tag) {
        // The screen is built from Toss_ActivityTest.fromHub with the given tag, so the tag alone
        // picks the sound.
        return Robolectric.buildActivity(audio_play.class, Toss_ActivityTest.fromHub(tag)).setup().get();
    }

    @Test
    public void bellPlaysAndTheIconPausesAndResumesIt() {
        audio_play bell = open("205");
        assertEquals("Bell Sound", ((TextView) bell.findViewById(R.id.title_txt)).getText().toString());
        assertTrue(bell.mediaPlayer.isPlaying());
        // After 60 ms of main-looper time the fadeOut animation is running on the second bell
        // image.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(60));
        assertSame(bell.fadeOut, bell.findViewById(R.id.bellimg2).getAnimation());

        bell.imageview.performClick();
        assertFalse(bell.mediaPlayer.isPlaying());
        // Each tap on the icon toggles playback, and the drawable's source resource shows the
        // paused or playing icon.
        assertEquals(R.drawable.ic_sound_paused, shadowOf(bell.imageview.getDrawable()).getCreatedFromResId());
        bell.imageview.performClick();
        assertTrue(bell.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_sound_playing, shadowOf(bell.imageview.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void omTagPlaysOmAndBackPausesItThenNoStaysAndYesLeavesThroughTheAd() {
        audio_play om = open("206");
        assertEquals("Om Sound", ((TextView) om.findViewById(R.id.title_txt)).getText().toString());
        assertTrue(om.mediaPlayer.isPlaying());
        // Back pauses the sound at once and asks first. No keeps the screen open, and a tap
        // resumes the sound; the second back followed by yes finishes the screen.
        om.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(om.mediaPlayer.isPlaying());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        om.imageview.performClick();
        assertTrue(om.mediaPlayer.isPlaying());
        om.getOnBackPressedDispatcher().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(om.isFinishing());
    }
}
