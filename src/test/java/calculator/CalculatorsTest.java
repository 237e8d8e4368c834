/*
 * Robolectric tests for the EMI, compound interest, simple interest, GST and BMI screens. Each
 * test opens a screen with open, types inputs through calculate and picks spinner items through
 * select. It then checks the HTML in the result WebView, a result TextView or the extras of the
 * next started activity. Each test also leaves an input empty and expects no result and a specific
 * toast. Every test but EMI ends through the exit dialog; EMI ends with a plain back press.
 */
package calculator;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.drarofen.calendar.panchanga.rashiphala.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static ixtadex.MainActivityTest.leaveThroughTheExitDialog;
import static ixtadex.MainActivityTest.open;

import bmi.BMI;
import bmi.Bmirange;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /** Fills the inputs in order and taps calculate; returns the HTML shown, or "" when none is shown. */
    static String calculate(Activity screen, int[] ids, String... values) {
        for (int i = 0; i < ids.length; i++) {
            ((EditText) screen.findViewById(ids[i])).setText(values[i]);
        }
        screen.findViewById(R.id.btn_calculate).performClick();
        View result = screen.findViewById(R.id.custom_layout);
        // A missing or hidden result layout means the screen rejected the input, so the helper
        // returns an empty string to compare against.
        if (result == null || result.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Robolectric's WebView shadow keeps the last data passed to loadDataWithBaseURL, which is
        // the rendered result table.
        return shadowOf((WebView) screen.findViewById(R.id.content_web_view)).getLastLoadDataWithBaseURL().data;
    }

    static void select(Activity screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        // Idling the main looper runs the work queued by the selection before the test goes on.
        shadowOf(getMainLooper()).idle();
    }

    private static final int[] PRT = {R.id.et_principle, R.id.et_rate, R.id.et_time};

    @Test
    public void emiFollowsTheAnnuityFormulaInMonthsAndYears() {
        EMICalulcation emi = open(EMICalulcation.class, "218");
        emi.findViewById(R.id.radio_months).performClick();
        // With months chosen: the monthly rate is 10/12 %, there are 12 payments, and the annuity
        // formula gives 8791.59. Twelve unrounded payments less 100000 leave 5499.06 of interest.
        String html = calculate(emi, PRT, "100000", "10", "12");
        assertTrue(html, html.contains("Monthly EMI</td><td><b>₹ 8791.59") && html.contains("Total Interest</td><td>₹ 5499.06"));
        emi.findViewById(R.id.radio_years).performClick();
        // With years chosen, 20 becomes 240 monthly payments at 8.5/12 %, each 4339.12. Their
        // total, 1041387.88, less 500000 gives the interest of 541387.88.
        html = calculate(emi, PRT, "500000", "8.5", "20");
        assertTrue(html, html.contains("₹ 4339.12") && html.contains("Total Interest</td><td>₹ 541387.88")
                && html.contains("Total Payment</td><td>₹ 1041387.88"));

        // An empty rate gives no result, only the toast.
        assertEquals("", calculate(emi, PRT, "500000", "", "2"));
        assertEquals("Enter Annual Interest Rate in (%)", ShadowToast.getTextOfLatestToast());
        // This screen shows its ad on back without asking.
        emi.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(emi.isFinishing());
    }

    @Test
    public void compoundInterestGrowsPerTermAndOnlyAtCompoundingMonths() {
        CompoundInterest ci = open(CompoundInterest.class, "217");
        select(ci, R.id.spinner_compunder, 1);
        // The figures match two half-yearly terms at 6 %: 1000 becomes 1060 and then 1123.60. The
        // last term's interest is 63.60, and the total interest is 123.60.
        String html = calculate(ci, PRT, "1000", "12", "1");
        assertTrue(html, html.contains("₹ 63.60</td><td>₹ 1123.60") && html.contains("Total interest</td><td><b>₹ 123.60"));
        ci.findViewById(R.id.radio_months).performClick();
        select(ci, R.id.spinner_compunder, 2);
        // Six months at 12 % with this choice give 1000*1.03*1.03 = 1060.90, which matches two
        // quarterly terms at 3 %.
        html = calculate(ci, PRT, "1000", "12", "6");
        assertTrue(html, html.contains("Total Principal</td><td><b>₹ 1060.90") && html.contains("Number Of Months"));

        assertEquals("", calculate(ci, PRT, "", "12", "6"));
        assertEquals("Enter Principal Amount", ShadowToast.getTextOfLatestToast());
        leaveThroughTheExitDialog(ci);
    }

    @Test
    public void simpleInterestSolvesForTheChosenUnknown() {
        SimpleInterestActivity si = open(SimpleInterestActivity.class, "216");
        // Robolectric's Activity.getCurrentFocus() reports only what a test sets; the screen focuses this field.
        shadowOf(si).setCurrentFocus(si.thirdInput);
        assertEquals("Simple Interest", ((TextView) si.findViewById(R.id.title_txt)).getText().toString());
        int[] inputs = {R.id.et_first, R.id.et_second, R.id.et_third};
        // 1000.5 at 10 % for 2 years gives 200.10; the principal is echoed with two decimals.
        String html = calculate(si, inputs, "1000.5", "10", "2");
        assertTrue(html, html.contains("Simple Interest</td><td><b>₹ 200.10") && html.contains("Principal Amount</td><td>₹ 1000.50</td>"));
        si.findViewById(R.id.radio_months).performClick();
        // In months, 6 counts as half a year: 1000*12 %*0.5 = 60.00.
        assertTrue(calculate(si, inputs, "1000", "12", "6").contains("Simple Interest</td><td><b>₹ 60.00"));
        select(si, R.id.spinner_unknown, 3);
        // Months mode is still on: 240 of interest on 1000 over 12 months gives 2.00 a month and
        // 24.00 a year, shown in that order.
        assertTrue(calculate(si, inputs, "1000", "240", "12").contains("<b>2.00<br>24.00"));

        // Here the second field is the interest amount, so leaving it empty names that field in
        // the toast.
        calculate(si, inputs, "1000", "", "12");
        assertEquals("Enter Interest Amount", ShadowToast.getTextOfLatestToast());
        leaveThroughTheExitDialog(si);
    }

    @Test
    public void gstIsTakenOutOfOrAddedToTheAmount() {
        GstCalulation gst = open(GstCalulation.class, "219");
        select(gst, R.id.spinner_rate, 4);
        // With the include option, 1180 at 18 % splits into 1180/1.18 = 1000 net and 180 GST.
        gst.amountInput.setText("1180");
        gst.findViewById(R.id.btn_calculate).performClick();
        String shown = ((TextView) gst.resultLayout.getChildAt(0)).getText().toString();
        assertTrue(shown, shown.contains("Net Amount: ₹ 1000.00\nGST (18 %): ₹ 180.00") && shown.contains("Total Amount: ₹ 1180.00"));
        gst.findViewById(R.id.radio_exclude).performClick();
        // This item reveals the custom rate field; excluding 5 % adds 50 to 1000, giving 1050.
        select(gst, R.id.spinner_rate, 7);
        assertEquals(View.VISIBLE, gst.customRateInput.getVisibility());
        gst.customRateInput.setText("5");
        gst.amountInput.setText("1000");
        gst.findViewById(R.id.btn_calculate).performClick();
        shown = ((TextView) gst.resultLayout.getChildAt(0)).getText().toString();
        assertTrue(shown, shown.contains("GST (5 %): ₹ 50.00") && shown.contains("Total Amount: ₹ 1050.00"));

        gst.amountInput.setText("");
        gst.findViewById(R.id.btn_calculate).performClick();
        // An empty amount hides the whole result container as well as showing the toast.
        assertEquals(View.GONE, gst.resultContainer.getVisibility());
        assertEquals("Enter Amount", ShadowToast.getTextOfLatestToast());
        leaveThroughTheExitDialog(gst);
    }

    private static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void bmiIsWeightOverHeightSquaredShownWithItsCategory() {
        BMI bmi = open(BMI.class, "203");
        int[] inputs = {R.id.et_age, R.id.et_weight, R.id.et_height};
        // 68 kg at 1.70 m gives 68/2.89 = 23.53, which counts as Normal. The result screen is
        // built from the intent BMI started.
        calculate(bmi, inputs, "30", "68", "170");
        Bmirange range = Robolectric.buildActivity(Bmirange.class, shadowOf(bmi).getNextStartedActivity()).setup().get();
        assertEquals("23.53 Normal 30 68 170", shown(range, R.id.tv_bmi) + " " + shown(range, R.id.tv_category) + " "
                + shown(range, R.id.tv_age) + " " + shown(range, R.id.tv_weight) + " " + shown(range, R.id.tv_height));
        // 50/(1.8*1.8) = 15.43, which counts as Underweight; the values travel as the extras a and
        // b.
        calculate(bmi, inputs, "30", "50", "180");
        Intent thin = shadowOf(bmi).getNextStartedActivity();
        assertEquals("15.43 Underweight", thin.getStringExtra("a") + " " + thin.getStringExtra("b"));

        calculate(bmi, inputs, "30", "", "180");
        // A missing weight starts no result screen.
        assertNull(shadowOf(bmi).getNextStartedActivity());
        assertEquals("Enter your Weight", ShadowToast.getTextOfLatestToast());
        // Leaves from the result screen built earlier.
        leaveThroughTheExitDialog(range);
    }
}
