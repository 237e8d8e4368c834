/*
 * Checks the month screen under Robolectric: the month title, the weekday and day grids, swiping
 * to the next month, tapping a day, and the guide panel with its exit prompt. Each test opens the
 * activity the way the main menu does, then reads the current page's fragment view through page().
 * The @Before step copies the database first, so every test starts with data present.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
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

import ads.CalendarUtils;
import ads.DatabaseHelper;
import app.ui.adapter.ItemListAdapter;

@RunWith(RobolectricTestRunner.class)
public class MonthActivityTest {

    /**
     * Runs before each test because the month screen reads from this database once it is set up.
     */
    @Before
    public void copyDatabase() {
        new DatabaseHelper(ApplicationProvider.getApplicationContext()).createDatabase();
    }

    static MonthActivity open() {
        // The main menu opens the month view with no extras.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MonthActivity.class);
        return Robolectric.buildActivity(MonthActivity.class, intent).setup().get();
    }

    /**
     * Idling the main looper first lets pending work create and attach the current page's
     * fragment. Without it the tag lookup can return null, or a fragment with no view yet. The tag
     * is "f" followed by the pager's current index.
     */
    static View page(MonthActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("f" + activity.viewPager.getCurrentItem());
        return f.getView();
    }

    /**
     * For March 2026, MONTH is 2, so this gives monthName(2) + "-2026", the text the page title
     * should show.
     */
    static String title(Calendar c) {
        return CalendarUtils.monthName(c.get(Calendar.MONTH)) + "-" + c.get(Calendar.YEAR);
    }

    @Test
    public void opensOnTheCurrentMonthWithDaysUnderTheirWeekdaysAndSwipesToTheNext() {
        MonthActivity activity = open();
        View page = page(activity);
        // Moving to day 1 of the current month gives both the expected title and the weekday on
        // which the month starts.
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        assertEquals(title(first), ((TextView) page.findViewById(R.id.month_title)).getText().toString());

        GridView weekdays = page.findViewById(R.id.weekday_grid);
        GridView grid = page.findViewById(R.id.calendar_grid);
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so this gives a 0-based column with
        // Sunday first. If the 1st is a Wednesday (4), column is 3, and day 1 should sit at grid
        // position 3.
        int column = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        TextView header = (TextView) weekdays.getAdapter().getView(column, null, weekdays);
        assertEquals(CalendarUtils.weekdayShortNames[column], header.getText().toString());
        // A recycled header cell shows the name of the position it is reused for.
        header = (TextView) weekdays.getAdapter().getView((column + 1) % 7, header, weekdays);
        assertEquals(CalendarUtils.weekdayShortNames[(column + 1) % 7], header.getText().toString());
        View cell = grid.getAdapter().getView(column, null, grid);
        TextView dayOne = cell.findViewById(R.id.date);
        assertEquals("1", dayOne.getText().toString());
        // Each day cell carries its date as a tag in d/m/yyyy form, with the 1-based month and no
        // zero padding, such as "1/3/2026".
        assertEquals("1/" + (first.get(Calendar.MONTH) + 1) + "/" + first.get(Calendar.YEAR), dayOne.getTag());
        // A recycled day cell shows the day of the position it is reused for.
        TextView dayTwo = grid.getAdapter().getView(column + 1, cell, grid).findViewById(R.id.date);
        assertEquals("2", dayTwo.getText().toString());
        assertEquals("2/" + (first.get(Calendar.MONTH) + 1) + "/" + first.get(Calendar.YEAR), dayTwo.getTag());
        // The grid always holds whole weeks, so blank cells pad the month out to a multiple of 7.
        assertEquals(0, grid.getAdapter().getCount() % 7);

        activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
        // Calendar.add rolls the year over, so the check also holds when the current month is
        // December.
        first.add(Calendar.MONTH, 1);
        assertEquals(title(first), ((TextView) page(activity).findViewById(R.id.month_title)).getText().toString());
    }

    @Test
    public void undatedCellsAreNumberedByPositionWhenAskedAgain() {
        MonthActivity activity = open();
        GridView grid = page(activity).findViewById(R.id.calendar_grid);
        // Cells with neither a date nor a subtext are numbered from the last dated cell.
        String[] none = {null, null, null};
        // A single dated cell is followed by two cells that have an empty day text and no date or
        // subtext.
        ItemListAdapter cells = new ItemListAdapter(activity, new String[]{"30", "", ""}, new String[]{"30/11/2026", null, null},
                new String[]{"0", null, null}, none, none, new String[]{"ಸೋಮವಾರ", null, null}, none);
        // The loop runs twice, and position 2 is asked for before position 1, so the number cannot
        // depend on which cell was built earlier or on how many times it was built.
        for (int round = 0; round < 2; round++) {
            assertEquals("2", ((TextView) cells.getView(2, null, grid).findViewById(R.id.date)).getText().toString());
            assertEquals("1", ((TextView) cells.getView(1, null, grid).findViewById(R.id.date)).getText().toString());
        }
    }

    @Test
    public void tappingADayOpensThatDay() {
        MonthActivity activity = open();
        GridView grid = page(activity).findViewById(R.id.calendar_grid);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        int offset = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // Day 1 sits at position offset, so offset + 9 is day 10. The started intent's "date"
        // extra should therefore be 10/month/year.
        grid.performItemClick(grid.getChildAt(offset + 9), offset + 9, 0);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR), next.getStringExtra("date"));

        // A blank cell (before day one, or else after the last day) opens nothing.
        int blank = offset > 0 ? 0 : grid.getCount() - 1;
        // getNextStartedActivity returns null when a tap started nothing.
        grid.performItemClick(grid.getChildAt(blank), blank, 0);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void guideShowsOnceAndBackHidesItThenAsksBeforeLeaving() {
        MonthActivity first = open();
        // On the first launch the guide panel is visible.
        assertEquals(View.VISIBLE, first.guidPanel.getVisibility());
        first.guideButton.performClick();
        assertEquals(View.GONE, first.guidPanel.getVisibility());

        // A second launch finds the guide already dismissed, so the dismissal outlasts the
        // activity that recorded it.
        MonthActivity second = open();
        assertEquals(View.GONE, second.guidPanel.getVisibility());
        second.guidPanel.setVisibility(View.VISIBLE);
        // While the guide is showing, back only hides it and does not ask about leaving.
        second.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, second.guidPanel.getVisibility());

        // With the guide hidden, back shows a confirmation dialog. The yes button, and then an
        // idle of the looper, are needed before the activity counts as finishing.
        second.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.isFinishing());
    }
}
