/*
 * Robolectric tests of the list screens reached from the main menu and quick buttons. Each test
 * opens its activity with the title extra its entry would pass and lets the main looper run for
 * 300 ms. It then checks the rows built against queries on the copied database and switches year,
 * tab or selection to see the rows change. Several tests end by leaving through the exit dialog.
 * The shared helpers read rows out of the view trees by id, so renaming those layout ids breaks
 * several tests at once.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ads.CalendarUtils;
import ads.DatabaseHelper;
import app.calendar.month.MonthListFragment;

/** The list screens, each opened with the extras its menu entry gives. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    /**
     * Application context, used for intents, string lookups and database queries.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The current year as a string, compared with the activities' year fields and placed in the
     * year column conditions of the queries.
     */
    private final String thisYear = "" + Calendar.getInstance().get(Calendar.YEAR);

    @Before
    public void copyDatabase() {
        // Copies the database before each test, so the screens and the test's own queries read the
        // same rows.
        new DatabaseHelper(context).createDatabase();
    }

    /**
     * A null titleId leaves out the title extra. Otherwise the extra holds the resolved text, not
     * the id, since FestivalActivity and the other screens choose their content from that text.
     */
    private <T extends AppCompatActivity> T open(Class<T> screen, Integer titleId) {
        Intent intent = new Intent(context, screen);
        if (titleId != null) {
            intent.putExtra("title", context.getString(titleId));
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // idleFor runs every task due within the next 300 ms of shadow time, so delayed posts run
        // without a real sleep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Back asks through the exit dialog (the interstitial is loaded); yes shows the ad, whose dismissal finishes. */
    private static void backLeaves(Activity activity) {
        activity.onBackPressed();
        idle();
        // The exit dialog must be the latest one shown and still visible. Clicking yes must finish
        // the activity with no further looper idle.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_yes).performClick();
        assertTrue(activity.isFinishing());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Rows of the festival screen: one "day weekday text" entry per festival_row_layout. */
    private static List<String> festivalRows(FestivalActivity activity) {
        List<String> rows = new ArrayList<>();
        // Each child of contentLayout is a section, headed by a month title in the marriage test.
        // The section's rows sit in contentDescriptionLayout and are flattened across sections in
        // display order.
        for (int s = 0; s < activity.contentLayout.getChildCount(); s++) {
            ViewGroup section = activity.contentLayout.getChildAt(s).findViewById(R.id.contentDescriptionLayout);
            for (int r = 0; r < section.getChildCount(); r++) {
                View row = section.getChildAt(r);
                // Each entry joins day, weekday and description with spaces, which is the form the
                // startsWith("1 ") and endsWith(" -") checks read.
                rows.add(text(row, R.id.defDescriptionTextView) + " " + text(row, R.id.weekdayTextView) + " " + text(row, R.id.descriptionTextView));
            }
        }
        return rows;
    }

    private static void selectOtherYear(androidx.appcompat.widget.AppCompatSpinner spinner) {
        // Selects index 1 when index 0 is selected and index 0 otherwise, so the year always
        // changes, given at least two entries.
        spinner.setSelection(spinner.getSelectedItemPosition() == 0 ? 1 : 0);
        idle();
    }

    @Test
    public void festivalsOfTheYearThenAnotherYearThenBack() {
        FestivalActivity activity = open(FestivalActivity.class, R.string.menu_festival); // main menu 1
        assertEquals(thisYear, activity.year);
        List<String> rows = festivalRows(activity);
        assertTrue(rows.size() > 1);
        assertTrue(rows.get(0).startsWith("1 ")); // 1 January, the first festival of the year
        for (String row : rows) {
            // The database marks an empty column with '-', as the holiday query's filter shows, so
            // no listed festival may have a blank description.
            assertTrue(row, !row.endsWith(" -"));
        }
        selectOtherYear(activity.yearSpinner);
        assertNotEquals(thisYear, activity.year);
        List<String> other = festivalRows(activity);
        assertTrue(other.size() > 1);
        // The other year must give a different list, so the rows are rebuilt when the selection
        // changes.
        assertNotEquals(rows, other);
        backLeaves(activity);
    }

    @Test
    public void marriageDatesListTheirDayAndWeekdayWithoutTheWeekdayColumn() {
        FestivalActivity activity = open(FestivalActivity.class, R.string.marriage_dates); // quick button 2
        ViewGroup firstMonth = activity.contentLayout.getChildAt(0).findViewById(R.id.contentDescriptionLayout);
        assertTrue(firstMonth.getChildCount() > 1);
        View row = firstMonth.getChildAt(0);
        // Marriage rows hide the weekday column and put the weekday into the description view
        // instead, as the comparison with the query's weekday column shows.
        assertEquals(View.GONE, row.findViewById(R.id.weekdayTextView).getVisibility());
        // The first section's title doubles as the month value, so its first row must match the
        // first marriage date of this year in that month.
        Cursor c = new DatabaseHelper(context).query("select day, weekday from regional_main where marriage_date='1' and year='"
                + thisYear + "' and month='" + text(activity.contentLayout.getChildAt(0), R.id.title) + "'");
        c.moveToFirst();
        assertEquals(c.getString(0), text(row, R.id.defDescriptionTextView));
        assertEquals(c.getString(1), text(row, R.id.descriptionTextView));

        // A title that ends with the marriage label lists the same rows.
        Intent shubha = new Intent(context, FestivalActivity.class).putExtra("title", "ಶುಭ " + context.getString(R.string.marriage_dates));
        FestivalActivity other = Robolectric.buildActivity(FestivalActivity.class, shubha).setup().get();
        idle();
        assertEquals(festivalRows(activity), festivalRows(other));
        assertEquals(View.GONE, ((ViewGroup) other.contentLayout.getChildAt(0).findViewById(R.id.contentDescriptionLayout))
                .getChildAt(0).findViewById(R.id.weekdayTextView).getVisibility());
    }

    @Test
    public void holidaysListOnlyHolidays() {
        FestivalActivity activity = open(FestivalActivity.class, R.string.holidays); // quick button 1
        List<String> rows = festivalRows(activity);
        assertTrue(rows.size() > 1);
        // Listed rows must equal this year's rows whose Holidays column is not '-'. festivalRows
        // counts every row across all sections.
        Cursor c = new DatabaseHelper(context).query("select count(*) from regional_main where Holidays != '-' and year='" + thisYear + "'");
        c.moveToFirst();
        assertEquals(c.getInt(0), rows.size());
    }

    @Test
    public void muhurthaDatesOfTheYearThenAnotherYearThenBack() {
        // Reached as a user does: the main screen's shubha muhurtha tile.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridLayout grid = main.findViewById(R.id.menu_grid);
        // Clicks each tile whose text equals the muhurtha label. Robolectric does not launch the
        // started activity, so its intent is taken from the main activity's shadow to build the
        // next screen.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((TextView) grid.getChildAt(i)).getText().toString().equals(context.getString(R.string.shubha_muhurtha))) {
                grid.getChildAt(i).performClick();
            }
        }
        MuhurthActivity activity = Robolectric.buildActivity(MuhurthActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        assertEquals(context.getString(R.string.shubha_muhurtha), activity.title);
        int count = activity.contentLayout.getChildCount();
        assertTrue(count > 1);
        String first = text(activity.contentLayout.getChildAt(0), R.id.defDescriptionTextView);
        // The row date ends in '/' plus the two-digit year, taken as substring(2) of the
        // four-digit year: '2026' gives '/26'.
        assertTrue(first, first.endsWith("/" + thisYear.substring(2)));
        assertTrue(text(activity.contentLayout.getChildAt(0), R.id.descriptionTextView).length() > 0);
        selectOtherYear(activity.yearSpinner);
        String other = text(activity.contentLayout.getChildAt(0), R.id.defDescriptionTextView);
        assertTrue(other, other.endsWith("/" + activity.year.substring(2)));
        assertNotEquals(thisYear, activity.year);
        backLeaves(activity);
    }

    private static View page(UpavasamActivity activity) {
        idle();
        // Idles first so a just-selected page has its fragment created. The tag then uses the same
        // 'f' + position lookup as DayActivityTest.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + activity.viewPager.getCurrentItem()).getView();
    }

    /** "day weekday" of each day listed on a month festival page. */
    private static List<String> festivalRows(View page) {
        // Each child of container2 is a block with its own upavase_list_linear_layout. Its rows
        // are flattened into 'day weekday' entries.
        ViewGroup container = page.findViewById(R.id.container2);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            ViewGroup list = container.getChildAt(i).findViewById(R.id.upavase_list_linear_layout);
            for (int r = 0; r < list.getChildCount(); r++) {
                rows.add(text(list.getChildAt(r), R.id.day_label) + " " + text(list.getChildAt(r), R.id.weekday_label));
            }
        }
        return rows;
    }

    @Test
    public void monthFestivalTabsOpenOnThisMonthAndSwitchMonthsThenBack() {
        UpavasamActivity activity = open(UpavasamActivity.class, R.string.festivals); // main menu 2
        int month = Calendar.getInstance().get(Calendar.MONTH);
        assertEquals(12, activity.tabLayout.getTabCount());
        // Calendar.MONTH is zero-based like the tab positions, so in March the pager opens on item
        // 2.
        assertEquals(month, activity.viewPager.getCurrentItem());
        assertEquals(CalendarUtils.monthNames[month], activity.tabLayout.getTabAt(month).getText().toString());
        List<String> rows = festivalRows(page(activity));
        assertTrue(rows.size() > 1);
        // Selects January, or February when it is already January, so the tab always moves to
        // another month.
        activity.tabLayout.getTabAt(month == 0 ? 1 : 0).select();
        List<String> other = festivalRows(page(activity));
        assertTrue(other.size() > 1);
        assertNotEquals(rows, other);
        backLeaves(activity);
    }

    @Test
    public void vrataTabsCarryTheirIconsAndListTheirDays() {
        UpavasamActivity activity = open(UpavasamActivity.class, R.string.vrata_days); // main menu 3
        // The vrata title gives eight tabs instead of the month title's twelve, labelled from
        // lunarPhaseNames and carrying icons.
        assertEquals(8, activity.tabLayout.getTabCount());
        assertEquals(CalendarUtils.lunarPhaseNames[0], activity.tabLayout.getTabAt(0).getText().toString());
        assertNotNull(activity.tabLayout.getTabAt(0).getIcon());
        ViewGroup months = page(activity).findViewById(R.id.month_container);
        assertTrue(months.getChildCount() > 1);
        // The month queries' cursors are closed once read.
        MonthListFragment list = (MonthListFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("f" + activity.viewPager.getCurrentItem());
        // The fragment's helper keeps its last cursor in a field, which lets the test see that it
        // was closed once the page was filled.
        assertTrue(list.dbHelper.cursor.isClosed());
    }

    private static ListView timetable(PanjaHoraActivity activity) {
        idle();
        return activity.getSupportFragmentManager().findFragmentByTag("f" + activity.viewPager.getCurrentItem()).getView().findViewById(R.id.listView);
    }

    @Test
    public void gowriPanchangaOpensOnTodaysWeekdayAndSwitchesDaysThenBack() {
        PanjaHoraActivity activity = open(PanjaHoraActivity.class, R.string.gowri_panchangam); // main menu 4
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives the tab: Sunday
        // is tab 0 and Saturday tab 6.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        assertEquals(7, activity.tabLayout.getTabCount());
        assertEquals(today, activity.viewPager.getCurrentItem());
        assertEquals(CalendarUtils.weekdayLongNames[today], activity.tabLayout.getTabAt(today).getText().toString());
        ListView list = timetable(activity);
        // Eight rows for the gowri table. The first row's third text is kept to compare against
        // the next weekday's.
        assertEquals(8, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("ಹಗಲು", text(row, R.id.date));
        assertEquals("ರಾತ್ರಿ", text(row, R.id.calendar_date));
        String parihara = text(row, R.id.english_calendar_date);
        // Adding 1 modulo 7 wraps Saturday (6) round to Sunday (0).
        activity.tabLayout.getTabAt((today + 1) % 7).select();
        ListView other = timetable(activity);
        assertEquals((today + 1) % 7, activity.viewPager.getCurrentItem());
        assertNotEquals(parihara, text(other.getAdapter().getView(0, null, other), R.id.english_calendar_date));
        backLeaves(activity);
    }

    @Test
    public void horaListsTheHoraTable() {
        PanjaHoraActivity activity = open(PanjaHoraActivity.class, R.string.hora); // main menu 5
        ListView list = timetable(activity);
        // The same activity given the hora title lists twelve rows instead of eight, so the title
        // chooses the table.
        assertEquals(12, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("ಬೆಳಗ್ಗೆ", text(row, R.id.date));
        assertTrue(text(row, R.id.english_calendar_date).endsWith("ಹೋರಾ"));
    }

    @Test
    public void babyNamesOfTheChosenNakshatraThenAnotherThenBack() {
        SisuNameActivity activity = open(SisuNameActivity.class, null); // main menu 6
        Cursor c = new DatabaseHelper(context).query("select * from babyname");
        assertTrue(c.getCount() > 1);
        // The spinner has one entry more than the babyname table. Position 0, selected at start,
        // leaves detailText4 empty.
        assertEquals(c.getCount() + 1, activity.nakshatraSpinner.getCount());
        assertEquals("", activity.detailText4.getText().toString());
        for (int i = 1; i <= 2; i++) {
            activity.nakshatraSpinner.setSelection(i);
            idle();
            // Spinner position i maps to database row i - 1 because of the leading entry.
            c.moveToPosition(i - 1);
            // Columns 1 and 2 hold comma-separated lists. The trimmed fields at index 0 and 3 fill
            // two Kannada and two English detail views, so each list needs at least four fields.
            String[] kannada = c.getString(1).split(",");
            String[] english = c.getString(2).split(",");
            assertEquals(kannada[0].trim(), activity.detailText4.getText().toString());
            assertEquals(kannada[3].trim(), activity.detailText3.getText().toString());
            assertEquals(english[0].trim(), activity.detailText8.getText().toString());
            assertEquals(english[3].trim(), activity.detailText7.getText().toString());
        }
        backLeaves(activity);
    }

    @Test
    public void aStarOpensItsNakshatraPhalaThenBackLeaves() {
        StarListActivity activity = open(StarListActivity.class, null); // RasiPalallu tag 18
        // Twenty-seven stars are listed, and position 1 is the second.
        assertEquals(27, activity.starAdapter.getItemCount());
        View second = activity.starRecyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("ಭರಣಿ", text(second, R.id.txtStar));
        second.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RasiphalaluMain.class.getName(), next.getComponent().getClassName());
        // The choice is checked through the helper's stored values: for the second star, 'rasii'
        // holds '2n' and 'rasii2' holds the star's name.
        assertEquals("2n", activity.helper.getValue(activity, "rasii"));
        assertEquals("ಭರಣಿ", activity.helper.getValue(activity, "rasii2"));
        // Unlike the screens checked with backLeaves, back here finishes at once, with no exit
        // dialog.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "w320dp-h240dp")
    public void proverbsListTheTableAndReopenWhereBackLeftThem() {
        VasthuluActivity activity = open(VasthuluActivity.class, R.string.proverbs); // quick button 3
        Cursor c = new DatabaseHelper(context).query("select * from proverbs");
        assertTrue(c.getCount() > 1);
        assertEquals(c.getCount(), activity.adapter.getItemCount());
        c.moveToFirst();
        View first = activity.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(c.getString(1), text(first, R.id.title));
        // The value label numbers proverbs from 1.
        assertEquals("ಸಂಖ್ಯೆ 1", text(first, R.id.value));
        activity.recyclerView.scrollToPosition(2);
        idle();
        // The first visible row after scrolling is the position the screen must restore when it is
        // opened again.
        int shown = ((LinearLayoutManager) activity.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        assertTrue(shown > 0);
        backLeaves(activity);
        VasthuluActivity again = open(VasthuluActivity.class, R.string.proverbs);
        // A new instance must reopen at that position, so the stored position outlives the
        // finished activity.
        assertEquals(shown, VasthuluActivity.getFirstVisiblePosition(again.recyclerView));
    }

    @Test
    public void riddlesShowTheirAnswers() {
        VasthuluActivity activity = open(VasthuluActivity.class, R.string.riddles); // quick button 5
        Cursor c = new DatabaseHelper(context).query("select * from riddles");
        c.moveToFirst();
        View first = activity.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(c.getString(1), text(first, R.id.title));
        // Riddle answers come from column 2 and are shown with a '- ' prefix.
        assertEquals("- " + c.getString(2), text(first, R.id.answer));
    }
}
