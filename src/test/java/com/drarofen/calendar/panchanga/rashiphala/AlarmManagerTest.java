/*
 * Robolectric test of the morning alarm. It schedules the daily alarms and picks the one aimed at
 * the morning receiver. It then fires that receiver by hand and polls until a notification is
 * posted, checking where a tap leads and what the expanded view says. The helpers shown() and
 * tapIntent() come from PushMessageServiceTest, so both tests read posted notifications the same
 * way.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import static com.drarofen.calendar.panchanga.rashiphala.PushMessageServiceTest.shown;
import static com.drarofen.calendar.panchanga.rashiphala.PushMessageServiceTest.tapIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drarofen.calendar.panchanga.rashiphala.alaram.AlarmManager_morn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import ads.CalendarUtils;

@RunWith(RobolectricTestRunner.class)
public class AlarmManagerTest {

    @Test
    public void morningAlarmCopiesTheDatabaseAndPostsTodaysPanchanga() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager_morn.scheduleDaily(app);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // Scheduling registers two alarms, but only the one whose saved intent targets
        // AlarmManager_morn is fired below.
        assertEquals(2, alarms.getScheduledAlarms().size());
        Intent fired = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            // The match compares full class names, so each saved intent is expected to name a
            // component.
            if (intent.getComponent().getClassName().equals(AlarmManager_morn.class.getName())) fired = intent;
        }

        // No database copy yet: the receiver copies it on a worker thread, then posts.
        assertNotNull(fired);
        new AlarmManager_morn().onReceive(app, fired);
        // The receiver posts from a worker thread, so this waits up to 100 × 50 ms = 5 seconds. It
        // idles the main looper each turn so anything posted there runs, and it stops as soon as
        // one notification appears.
        for (int i = 0; i < 100 && shown().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, shown().size());
        Intent open = tapIntent(shown().get(0));
        assertEquals(DayActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("daily_noti", open.getStringExtra("type"));
        assertEquals(CalendarUtils.currentDateLabel(), open.getStringExtra("date"));
        // The big content view is RemoteViews, so it is inflated into a throwaway FrameLayout to
        // read the text view by id.
        TextView text = shown().get(0).bigContentView.apply(app, new FrameLayout(app)).findViewById(R.id.noti_text);
        assertTrue(text.getText().toString().contains("ರಾಹುಕಾಲ"));
    }
}
