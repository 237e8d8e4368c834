/*
 * Robolectric tests for the age and date-difference screens. Each test opens a screen with open
 * and enters dates through calculate, which types the values, taps calculate and reads back the
 * shown fields. The tests then compare the results or the latest toast. The default time zone is
 * set to UTC before each test and restored after it, and one test runs in a zone behind UTC with
 * daylight saving.
 */
package age;

import static ixtadex.MainActivityTest.leaveThroughTheExitDialog;
import static ixtadex.MainActivityTest.open;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarofen.calendar.panchanga.rashiphala.R;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class age_diffTest {
    /**
     * Fields in entry order: day, month and year of the first date, then of the second. calculate
     * fills only as many as there are values.
     */
    private static final int[] BOTH = {R.id.dayOfReferenDob, R.id.monthOfReferenDob, R.id.yearOfReferenDob,
            R.id.toDayOfRefverArDate, R.id.toMonthOfRefverArDate, R.id.toYearOfRefverArDate};
    /**
     * Read when JUnit creates the test instance, before readGapsInUtc changes it, so restoreZone
     * puts back the earlier default.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void readGapsInUtc() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Enters the dates (day, month, year, then the second date's), calculates and returns the three shown values. */
    private static String calculate(age_diff screen, int[] shown, String... date) {
        for (int i = 0; i < date.length; i++) {
            ((EditText) screen.findViewById(BOTH[i])).setText(date[i]);
        }
        screen.findViewById(R.id.buttonCalculate).performClick();
        String text = "";
        for (int id : shown) {
            // Each value is followed by a slash, so three values read like 05/00/00/.
            text += ((TextView) screen.findViewById(id)).getText() + "/";
        }
        return text;
    }

    @Test
    public void ageBorrowsAMonthForDaysAndAYearForMonths() {
        age_diff age = open(age_diff.class, "201");
        int[] ymd = {R.id.txUpcomingDatelast, R.id.txUpcomingDatelast1, R.id.txUpcomingDatelast2, R.id.tvCalcTxt2, R.id.txTag1};
        // "Today" is fixed at 5 March 2024; the days borrow February's 29, and a year is 365.2425 days.
        age.dateDiff.endYear = 2024;
        age.dateDiff.endMonth = 3;
        age.dateDiff.endDay = 5;
        // From 25 Dec 2000: 23 years to 25 Dec 2023, 2 months to 25 Feb 2024, then 4 days to 29
        // Feb plus 5 gives 09. 278 is 23*12+2 months.
        assertEquals("23/02/09/278/8470/", calculate(age, ymd, "25", "12", "2000"));
        // From 10 Mar 2000: 23 years and 11 months reach 10 Feb 2024, then 19 days to 29 Feb plus
        // 5 gives 24. 287 is 23*12+11.
        assertEquals("23/11/24/287/8759/", calculate(age, ymd, "10", "3", "2000"));

        // 31 February does not exist, so no age is shown and a toast explains.
        calculate(age, ymd, "31", "2", "2000");
        assertEquals("Enter Valid Date", ShadowToast.getTextOfLatestToast());
        calculate(age, ymd, "", "2", "2000");
        assertEquals("Please enter a date", ShadowToast.getTextOfLatestToast());
        leaveThroughTheExitDialog(age);
    }

    @Test
    public void differenceReadsTheGapAsYearsMonthsAndDays() {
        age_diff diff = open(age_diff.class, "202");
        int[] gap = {R.id.tvDiff, R.id.tvDiff2, R.id.tvDiff3};
        assertEquals("05/00/00/", calculate(diff, gap, "10", "05", "1990", "10", "05", "1995"));
        // The earlier date comes second here, and the gap is still 1 year, 2 months and 14 days,
        // from 1 Jan 2021 to 15 Mar 2022.
        assertEquals("01/02/14/", calculate(diff, gap, "15", "03", "2022", "01", "01", "2021"));

        calculate(diff, gap, "15", "08", "2021", "15", "08", "2021");
        assertEquals("Both are born on the same day", ((TextView) diff.findViewById(R.id.tvCalcText)).getText().toString());
        // Equal dates give a fixed message and hide the r6 row.
        assertEquals(View.GONE, diff.findViewById(R.id.r6).getVisibility());
        calculate(diff, gap, "15", "08", "2021", "", "08", "2021");
        assertEquals("Please enter a date", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void differenceIsTheSameInAZoneBehindUtcAndAcrossDaylightSaving() {
        // Overrides the UTC default for this test only; restoreZone still resets it afterwards.
        // The second span crosses daylight-saving changes.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        age_diff diff = open(age_diff.class, "202");
        int[] gap = {R.id.tvDiff, R.id.tvDiff2, R.id.tvDiff3};
        assertEquals("05/00/00/", calculate(diff, gap, "10", "05", "1990", "10", "05", "1995"));
        assertEquals("01/02/14/", calculate(diff, gap, "15", "03", "2022", "01", "01", "2021"));
    }
}
