/*
 * Robolectric tests of the day screen. Each test copies the bundled database and opens DayActivity
 * with a date extra, then reads the current pager page. The tests check the labels, the moonrise
 * row against the database, the shape of the chart's HTML table, and day-to-day navigation. They
 * also check the fallback for blank and unknown dates, the one-time guide panel, and the back flow
 * with and without the daily-notification extra.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ads.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class DayActivityTest {

    @Before
    public void copyDatabase() {
        // Runs before each test, so the screen and the test's own queries read the same copied
        // database.
        new DatabaseHelper(ApplicationProvider.getApplicationContext()).createDatabase();
    }

    /**
     * The date is passed in the 'day/month/year' form the database's date column uses, e.g.
     * '5/3/2026'. Idling after setup lets queued work such as page creation run before the caller
     * looks at the pager.
     */
    static DayActivity open(String date) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DayActivity.class).putExtra("date", date);
        DayActivity activity = Robolectric.buildActivity(DayActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The page the pager shows now (FragmentStateAdapter tags its fragments "f" + item id). */
    static View page(DayActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // getCurrentItem() is a position, so this lookup matches only while the adapter's item ids
        // equal positions, as FragmentStateAdapter's defaults do.
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("f" + activity.viewPager.getCurrentItem());
        return f.getView();
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void opensTheGivenDateAndNextShowsTheFollowingDay() {
        DayActivity activity = open("5/3/2026");
        View page = page(activity);
        // The display form pads day and month to two digits and uses dashes, so '5/3/2026' shows
        // as '05-03-2026'.
        assertEquals("05-03-2026", text(page, R.id.date_text));
        assertEquals("ಮಾರ್ಚ್ - ಗುರುವಾರ", text(page, R.id.month_weekday_text));
        // Moonrise stands beside its label and shows the row's candra_udayam.
        Cursor row = new DatabaseHelper(activity).getReadableDatabase().rawQuery(
                "select candra_udayam, candra_ashtham from regional_main where date = ?", new String[]{"5/3/2026"});
        row.moveToFirst();
        // The label is read as the first child of the moonrise value's parent, so label and value
        // must stay in the same row layout.
        ViewGroup moonrise = (ViewGroup) page.findViewById(R.id.moonrise).getParent();
        assertEquals(activity.getString(R.string.dm_moonrise), ((TextView) moonrise.getChildAt(0)).getText().toString());
        assertEquals(row.getString(0), text(page, R.id.moonrise));
        assertEquals(row.getString(1), text(page, R.id.moonset));
        row.close();
        // Each row of the rasi chakram grid is four cells wide, the centre block's two rows and columns counted.
        String[] gridRows = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.split("<tr>");
        // A cell with rowspan='2' also fills its columns in the next row, so its span is carried
        // into that row's starting width. Example: a centre cell with colspan='2' rowspan='2' plus
        // two single cells gives width 4 and carries 2. The next row then reaches 4 with two
        // single cells.
        int carried = 0;
        for (int r = 1; r < gridRows.length; r++) {
            int width = carried;
            carried = 0;
            String[] cells = gridRows[r].split("<td");
            for (int c = 1; c < cells.length; c++) {
                int span = cells[c].contains("colspan='2'") ? 2 : 1;
                width += span;
                carried += cells[c].contains("rowspan='2'") ? span : 0;
            }
            assertEquals("grid row " + r, 4, width);
        }

        // page() is read again after each click because the pager then shows a different fragment.
        // Next followed by previous must land back on the start date.
        page.findViewById(R.id.next_day_button).performClick();
        assertEquals("06-03-2026", text(page(activity), R.id.date_text));
        page(activity).findViewById(R.id.previous_day_button).performClick();
        assertEquals("05-03-2026", text(page(activity), R.id.date_text));
    }

    @Test
    public void emptyDateOpensTodayAndUnknownDateTheFirstPage() {
        Calendar c = Calendar.getInstance();
        // Today's expected label is built in the same two-digit dashed form, so an empty date
        // extra must open today's page.
        String today = String.format("%02d-%02d-%d", c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR));
        assertEquals(today, text(page(open("")), R.id.date_text));

        // 31/2 names no real day, so the pager stays at item 0, which is expected to show
        // 01-01-2024.
        DayActivity unknown = open("31/2/2026");
        assertEquals(0, unknown.viewPager.getCurrentItem());
        assertEquals("01-01-2024", text(page(unknown), R.id.date_text));
    }

    @Test
    public void guideShowsOnceAndBackHidesItThenAsksBeforeLeaving() {
        DayActivity first = open("5/3/2026");
        // The guide shows on first opening. Dismissing it must keep it hidden on the next opening,
        // so its state outlives the activity.
        assertEquals(View.VISIBLE, first.guidPanel.getVisibility());
        first.guideButton.performClick();
        assertEquals(View.GONE, first.guidPanel.getVisibility());

        DayActivity second = open("5/3/2026");
        assertEquals(View.GONE, second.guidPanel.getVisibility());
        second.guidPanel.setVisibility(View.VISIBLE);
        // With the guide visible, back only hides it. The next back goes on to the exit path.
        second.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, second.guidPanel.getVisibility());

        // With the interstitial loaded, back shows the update dialog; its button shows the ad,
        // whose dismissal closes the screen.
        second.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_update_dialog_update_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.isFinishing());
    }

    @Test
    public void fromTheDailyNotificationItShowsItsOwnBannerAndBackGoesToTheMainScreen() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DayActivity.class)
                .putExtra("date", "5/3/2026").putExtra("type", "daily_noti");
        DayActivity activity = Robolectric.buildActivity(DayActivity.class, intent).setup().get();
        // Opened from the notification, the banner ad view must be the container's first child.
        assertEquals(activity.adView, activity.adContainer.getChildAt(0));

        activity.guidPanel.setVisibility(View.GONE);
        // Clearing the interstitial and hiding the guide make back start MainActivity directly and
        // finish.
        activity.interstitialAd = null;
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
