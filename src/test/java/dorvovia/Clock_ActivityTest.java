/*
 * Checks the world clock screen and its zone picker. The picker searches and ticks zones and
 * returns them on done; the clock lists the saved zones newest first, each with its own time and
 * difference, and deletes one after confirming. Zones are loaded by a RefreshThread that hands its
 * result to the clock's handler. Tests therefore wait with awaitZones(), which polls and idles the
 * main looper until the list has the expected size.
 */
package dorvovia;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.click.RefreshThread;

@RunWith(RobolectricTestRunner.class)
public class Clock_ActivityTest {

    /** Searches for the zone and returns its (only) row in the picker. */
    static View search(Filter_Time_Zone filter, String zone) {
        ((EditText) filter.findViewById(R.id.zone_search)).setText(zone);
        // Each search in these tests must narrow the picker to exactly one row. The filter has
        // already been applied when setText returns.
        assertEquals(1, filter.zoneAdapter.getCount());
        return filter.zoneAdapter.getView(0, null, (ListView) filter.findViewById(R.id.zone_filter_list));
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Lets the clock's RefreshThread finish, then runs its reply on the main thread. */
    static void awaitZones(Clock_Activity clock, int count) throws InterruptedException {
        // Polls for up to 500 × 10 ms, about 5 s, idling the main looper each time so the thread's
        // posted reply can run. It stops early once zoneList reaches count.
        for (int i = 0; i < 500 && clock.zoneList.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        // With count 0 the loop ends at once, so this extra wait and idle give the thread's reply
        // time to arrive.
        Thread.sleep(100);
        shadowOf(getMainLooper()).idle();
    }

    static void assertShowsOwnTime(View row, String zone) {
        SimpleDateFormat time = new SimpleDateFormat("hh:mm a");
        time.setTimeZone(TimeZone.getTimeZone(zone));
        long now = System.currentTimeMillis();
        assertEquals(zone, text(row, R.id.zoon_id));
        String shown = text(row, R.id.zoon_time);
        // The row may have been rendered in the minute before this check, so the minute before is
        // accepted too. A row drawn at 10:59:59 and checked at 11:00:00 shows 10:59 AM.
        assertTrue(shown, shown.equals(time.format(new Date(now))) || shown.equals(time.format(new Date(now - 60000))));
        assertEquals(Clock_Activity.getTimeDifference(zone), text(row, R.id.zoon_time_diff));
    }

    @Test
    public void twoAddedZonesShowTheirOwnTimesAndOneCanBeDeleted() throws Exception {
        // Tag 220 opens the world clock from the hub.
        ActivityController<Clock_Activity> controller = Robolectric.buildActivity(Clock_Activity.class, Toss_ActivityTest.fromHub("220")).setup();
        Clock_Activity clock = controller.get();
        assertEquals("World Clock", ((TextView) clock.findViewById(R.id.title_txt)).getText().toString());
        clock.findViewById(R.id.add_zone).performClick();
        Intent pick = shadowOf(clock).getNextStartedActivity();
        Filter_Time_Zone filter = Robolectric.buildActivity(Filter_Time_Zone.class, pick).setup().get();
        // Tapping each single search result selects it. Done then closes the picker.
        search(filter, "Asia/Tokyo").performClick();
        search(filter, "America/New_York").performClick();
        filter.findViewById(R.id.zone_done).performClick();
        assertTrue(filter.isFinishing());

        // The clock loads the zones again only when it comes back through pause and resume.
        controller.pause().resume();
        awaitZones(clock, 2);
        assertEquals(View.VISIBLE, clock.zoneListView.getVisibility());
        assertEquals(2, clock.zoneAdapter.getCount());
        // The zone picked second, New York, is at position 0, so the newest zone comes first.
        View newest = clock.zoneAdapter.getView(0, null, clock.zoneListView);
        assertShowsOwnTime(newest, "America/New_York");
        assertShowsOwnTime(clock.zoneAdapter.getView(1, null, clock.zoneListView), "Asia/Tokyo");

        newest.findViewById(R.id.zoon_delete).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to delete?", shadowOf(ask).getMessage().toString());
        // Confirming the prompt removes the New York zone from the list and from the time_zoness
        // table, so Tokyo is left in both.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, clock.zoneAdapter.getCount());
        assertEquals("Asia/Tokyo", ((HashMap) clock.zoneList.get(0)).get("zoon_id"));
        assertEquals(1, clock.database.rawQuery("select * from time_zoness", null).getCount());
    }

    @Test
    public void refreshChangesTheZoneListOnlyOnTheUiThread() throws Exception {
        Clock_Activity clock = Robolectric.buildActivity(Clock_Activity.class).setup().get();
        awaitZones(clock, 0);
        clock.database.execSQL("insert into time_zoness (zoon_id) values ('Asia/Tokyo')");
        RefreshThread refresh = new RefreshThread(clock, clock.handler, 0);
        refresh.start();
        // After join the thread has finished, yet zoneList is still empty. The list only changes
        // once the handler message runs on the main looper.
        refresh.join();
        assertEquals(0, clock.zoneList.size());
        shadowOf(getMainLooper()).idle();
        assertEquals(1, clock.zoneAdapter.getCount());
        assertEquals(View.VISIBLE, clock.zoneListView.getVisibility());
    }

    @Test
    public void pickerNeedsAZoneAndKeepsTicksAcrossSearches() {
        Robolectric.buildActivity(Clock_Activity.class).setup();
        Filter_Time_Zone filter = Robolectric.buildActivity(Filter_Time_Zone.class).setup().get();
        // Done with nothing selected shows a toast and keeps the picker open.
        filter.findViewById(R.id.zone_done).performClick();
        assertEquals("Select a time zone", ShadowToast.getTextOfLatestToast());
        assertFalse(filter.isFinishing());

        search(filter, "Europe/Paris").findViewById(R.id.z_check).performClick();
        ((EditText) filter.findViewById(R.id.zone_search)).setText("Europe/Par");
        View row = filter.zoneAdapter.getView(0, null, (ListView) filter.findViewById(R.id.zone_filter_list));
        assertTrue(((CheckBox) row.findViewById(R.id.z_check)).isChecked());
        assertEquals(1, filter.selectedZones.size());
    }
}
