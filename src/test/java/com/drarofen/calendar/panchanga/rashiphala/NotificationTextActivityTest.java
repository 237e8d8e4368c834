/*
 * Opens the message reader with a title and a message, and checks three things: the favourite menu
 * item adds the message and then removes it, the share button passes the title on, and leaving
 * goes through a prompt and the interstitial ad.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotificationTextActivityTest {

    @Test
    public void readerTogglesTheFavouriteSharesAndLeavesThroughTheAd() {
        Intent intent = new Intent().putExtra("title", "ಶುಭ ಮುಹೂರ್ತ").putExtra("message", "ಬೆಳಗ್ಗೆ 10:15");
        NotificationTextActivity reader = Robolectric.buildActivity(NotificationTextActivity.class, intent).setup().get();

        // The first press saves one notify_saved row matching both title and message. The second
        // press removes it and shows the removeFav toast.
        reader.handleMenuItem(new RoboMenuItem(R.id.action_read));
        assertEquals(1, DatabaseUtils.queryNumEntries(reader.database, "notify_saved", "title = ? and message = ?",
                new String[]{"ಶುಭ ಮುಹೂರ್ತ", "ಬೆಳಗ್ಗೆ 10:15"}));
        reader.handleMenuItem(new RoboMenuItem(R.id.action_read));
        assertEquals(0, DatabaseUtils.queryNumEntries(reader.database, "notify_saved"));
        assertEquals(reader.getString(R.string.removeFav), ShadowToast.getTextOfLatestToast());

        reader.favouriteFab.performClick();
        // The started intent wraps the share intent in EXTRA_INTENT, as a chooser does, so the
        // subject is read from the inner intent.
        Intent share = shadowOf(reader).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("ಶುಭ ಮುಹೂರ್ತ", share.getStringExtra(Intent.EXTRA_SUBJECT));

        // The interstitial has loaded, so back asks first; leaving shows the ad, whose dismissal closes the reader.
        reader.getOnBackPressedDispatcher().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_noti_playstore).performClick();
        // Idling runs the ad's dismissal callback, which finishes the reader.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reader.isFinishing());
    }
}
