package age;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarofen.calendar.panchanga.rashiphala.R;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import calculator.CalculatorsTest;
import ixtadex.MainActivityTest;

@RunWith(RobolectricTestRunner.class)
public class age_diffTest {
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void readGapsInUtc() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static age_diff open(String tag) {
        return Robolectric.buildActivity(age_diff.class, MainActivityTest.fromHub(tag)).setup().get();
    }

    private static void enter(age_diff screen, int[] ids, String... values) {
        for (int i = 0; i < values.length; i++) {
            ((EditText) screen.findViewById(ids[i])).setText(values[i]);
        }
        screen.findViewById(R.id.buttonCalculate).performClick();
    }

    private static String text(age_diff screen, int... ids) {
        StringBuilder shown = new StringBuilder();
        for (int id : ids) {
            shown.append(((TextView) screen.findViewById(id)).getText()).append('/');
        }
        return shown.toString();
    }

    private static final int[] BIRTH = {R.id.dayOfReferenDob, R.id.monthOfReferenDob, R.id.yearOfReferenDob};
    private static final int[] AGE = {R.id.txUpcomingDatelast, R.id.txUpcomingDatelast1, R.id.txUpcomingDatelast2};

    @Test
    public void ageBorrowsAMonthForDaysAndAYearForMonths() {
        age_diff age = open("201");
        assertEquals("Enter Date", ((TextView) age.findViewById(R.id.txRefeDate)).getText().toString());
        // "Today" is fixed at 5 March 2024.
        age.dateDiff.endYear = 2024;
        age.dateDiff.endMonth = 3;
        age.dateDiff.endDay = 5;
        enter(age, BIRTH, "25", "12", "2000");
        assertEquals("23/02/11/", text(age, AGE));
        assertEquals("278", ((TextView) age.findViewById(R.id.tvCalcTxt2)).getText().toString());
        enter(age, BIRTH, "10", "3", "2000");
        assertEquals("23/11/26/", text(age, AGE));

        enter(age, BIRTH, "31", "2", "2000");
        assertEquals("Enter Valid Date", ShadowToast.getTextOfLatestToast());
        enter(age, BIRTH, "", "2", "2000");
        assertEquals("Please enter a date", ShadowToast.getTextOfLatestToast());
        CalculatorsTest.leaveThroughTheExitDialog(age);
    }

    @Test
    public void differenceReadsTheGapAsYearsMonthsAndDays() {
        age_diff diff = open("202");
        int[] both = {R.id.dayOfReferenDob, R.id.monthOfReferenDob, R.id.yearOfReferenDob,
                R.id.toDayOfRefverArDate, R.id.toMonthOfRefverArDate, R.id.toYearOfRefverArDate};
        int[] gap = {R.id.tvDiff, R.id.tvDiff2, R.id.tvDiff3};
        enter(diff, both, "10", "05", "1990", "10", "05", "1995");
        assertEquals("05/00/00/", text(diff, gap));
        enter(diff, both, "15", "03", "2022", "01", "01", "2021");
        assertEquals("01/02/14/", text(diff, gap));

        enter(diff, both, "15", "08", "2021", "15", "08", "2021");
        assertEquals("Both are born on the same day", ((TextView) diff.findViewById(R.id.tvCalcText)).getText().toString());
        assertEquals(View.GONE, diff.findViewById(R.id.r6).getVisibility());
        enter(diff, both, "15", "08", "2021", "", "08", "2021");
        assertEquals("Please enter a date", ShadowToast.getTextOfLatestToast());
    }
}
