/*
 * Robolectric tests for DatabaseHelper. Each builds the database with createDatabase against the
 * test application, then checks it only through query.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void copiedDatabaseHasTodaysRow() {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        helper.createDatabase();
        String today = CalendarUtils.currentDateLabel();
        // Exactly one regional_main row must match today's label.
        Cursor cursor = helper.query("select * from regional_main where date = '" + today + "'");
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        // The label must equal the row's day, its month turned into a number by
        // CalendarUtils.monthNumber, and its year, joined with slashes.
        assertEquals(today, cursor.getString(cursor.getColumnIndexOrThrow("day")) + "/"
                + CalendarUtils.monthNumber(cursor.getString(cursor.getColumnIndexOrThrow("month"))) + "/"
                + cursor.getString(cursor.getColumnIndexOrThrow("year")));
        // The day view also reads today's forecasts and the weekday's kalangal row.
        assertEquals(1, helper.query("select * from daily_rasi where date = '" + today + "'").getCount());
        // The weekday read from today's row must pick exactly one kalangal row.
        assertEquals(1, helper.query("select * from kalangal where weekday = '"
                + cursor.getString(cursor.getColumnIndexOrThrow("weekday")) + "'").getCount());
    }

    @Test
    public void aQueryThatCannotRunGivesNull() {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        helper.createDatabase();
        // A query that fails returns null rather than throwing.
        assertNull(helper.query("select * from no_such_table"));
    }
}
