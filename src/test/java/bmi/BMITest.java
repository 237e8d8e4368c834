package bmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.drarofen.calendar.panchanga.rashiphala.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import calculator.CalculatorsTest;
import ixtadex.MainActivityTest;

@RunWith(RobolectricTestRunner.class)
public class BMITest {

    private static Intent calculate(BMI bmi, String age, String weight, String height) {
        ((EditText) bmi.findViewById(R.id.et_age)).setText(age);
        ((EditText) bmi.findViewById(R.id.et_weight)).setText(weight);
        ((EditText) bmi.findViewById(R.id.et_height)).setText(height);
        bmi.findViewById(R.id.btn_calculate).performClick();
        return shadowOf(bmi).getNextStartedActivity();
    }

    private static String shown(Bmirange range, int id) {
        return ((TextView) range.findViewById(id)).getText().toString();
    }

    @Test
    public void bmiIsWeightOverHeightSquaredShownWithItsCategory() {
        BMI bmi = Robolectric.buildActivity(BMI.class, MainActivityTest.fromHub("203")).setup().get();
        Bmirange range = Robolectric.buildActivity(Bmirange.class, calculate(bmi, "30", "68", "170")).setup().get();
        assertEquals("23.53 Normal 30 68 170", shown(range, R.id.tv_bmi) + " " + shown(range, R.id.tv_category) + " "
                + shown(range, R.id.tv_age) + " " + shown(range, R.id.tv_weight) + " " + shown(range, R.id.tv_height));
        Intent thin = calculate(bmi, "30", "50", "180");
        assertEquals("15.43 Underweight", thin.getStringExtra("a") + " " + thin.getStringExtra("b"));

        assertNull(calculate(bmi, "30", "", "180"));
        assertEquals("Enter your Weight", ShadowToast.getTextOfLatestToast());
        CalculatorsTest.leaveThroughTheExitDialog(range);
    }
}
