/*
 * Drives the notification inbox and the saved-favourites screen with messages pushed through
 * PushMessageServiceTest.push. Each test pushes messages first, then opens the list and works
 * through its options menu and confirm dialogs. It checks the rows shown and the rows left in the
 * noti_cal and notify_saved tables. The helpers click a menu item and wait, lay out a list so its
 * rows exist, and press a button in the latest dialog.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import static com.drarofen.calendar.panchanga.rashiphala.PushMessageServiceTest.push;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationListTest {

    /**
     * Idling after the click lets any posted work, such as a list reload, finish before the test
     * reads the screen.
     */
    static void menu(android.app.Activity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A ListView has no child rows until it is measured and laid out. A fixed 1080×1920 frame
     * gives room for the first rows, and the child index matches the adapter position only while
     * the list is scrolled to the top.
     */
    static View row(ListView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    /**
     * Presses the given button in whichever dialog was shown most recently, so a confirm must come
     * right after the action that opens its dialog.
     */
    static void confirm(int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    @Test
    public void inboxShowsNewestFirstOpensTheReaderAndDeletesTheSelected() {
        push("ಮೊದಲ ಸಂದೇಶ", "ಒಂದು", "", "");
        push("ಎರಡನೇ ಸಂದೇಶ", "ಎರಡು", "", "");
        NotificationList inbox = Robolectric.buildActivity(NotificationList.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The second message pushed is shown in row 0, so the inbox lists the newest first.
        assertEquals("ಎರಡನೇ ಸಂದೇಶ", ((TextView) row(inbox.listView, 0).findViewById(R.id.notification_title)).getText().toString());

        row(inbox.listView, 1).performClick();
        Intent reader = shadowOf(inbox).getNextStartedActivity();
        assertEquals(NotificationTextActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("ಮೊದಲ ಸಂದೇಶ", reader.getStringExtra("title"));
        // Opening a message sets isclose to 1 in its noti_cal row. The row is looked up by its bm
        // value.
        assertEquals(1, DatabaseUtils.longForQuery(inbox.database, "select isclose from noti_cal where bm = ?", new String[]{"ಮೊದಲ ಸಂದೇಶ"}));

        // In selection mode, ticking row 0 and confirming the delete removes only the newest
        // message. The older one moves up to row 0.
        menu(inbox, R.id.action_slt_delete);
        row(inbox.listView, 0).findViewById(R.id.itemCheckBox).performClick();
        menu(inbox, R.id.action_delete);
        confirm(R.id.btn_Update);
        assertEquals(1, DatabaseUtils.queryNumEntries(inbox.database, "noti_cal"));
        assertEquals("ಮೊದಲ ಸಂದೇಶ", ((TextView) row(inbox.listView, 0).findViewById(R.id.notification_title)).getText().toString());
    }

    @Test
    public void savedFavouritesCanBeDeletedOneAndAll() {
        push("ಒಂದು", "1", "", "");
        push("ಎರಡು", "2", "", "");
        push("ಮೂರು", "3", "", "");
        NotificationList inbox = Robolectric.buildActivity(NotificationList.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<Cursor> cursors = new ArrayList<>();
        // The database is reopened with a cursor factory that records every cursor it creates. The
        // loop below can then check that saving closed each cursor it opened.
        inbox.database = inbox.openOrCreateDatabase("myDB", 0, (db, driver, table, query) -> {
            cursors.add(new SQLiteCursor(driver, table, query));
            return cursors.get(cursors.size() - 1);
        });
        // Page selection, then select all, then save, then confirm copies all three messages into
        // notify_saved.
        menu(inbox, R.id.action_slt_page);
        menu(inbox, R.id.action_slt_all);
        menu(inbox, R.id.action_read);
        confirm(R.id.btn_Update);
        assertEquals(3, DatabaseUtils.queryNumEntries(inbox.database, "notify_saved"));
        for (Cursor cursor : cursors) assertTrue(cursor.isClosed());

        SavedNotification saved = Robolectric.buildActivity(SavedNotification.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The favourites screen lists the three rows that were saved from the inbox.
        assertEquals(3, saved.listView.getAdapter().getCount());
        menu(saved, R.id.select);
        row(saved.listView, 0).findViewById(R.id.itemCheckBox).performClick();
        // Deleting one ticked row leaves two in notify_saved, and "ಎರಡು" ends up in row 0.
        menu(saved, R.id.del);
        confirm(R.id.btn_positive);
        assertEquals(2, DatabaseUtils.queryNumEntries(saved.db, "notify_saved"));
        assertEquals("ಎರಡು", ((TextView) row(saved.listView, 0).findViewById(R.id.notification_title)).getText().toString());

        menu(saved, R.id.select);
        menu(saved, R.id.select_all);
        // Select all followed by delete empties the table and shows the empty view.
        menu(saved, R.id.del);
        confirm(R.id.btn_positive);
        assertEquals(0, DatabaseUtils.queryNumEntries(saved.db, "notify_saved"));
        assertEquals(View.VISIBLE, saved.emptyView.getVisibility());
    }
}
