/*
 * Handles radio choices on three calculator screens, picked by the mode given at construction: 0
 * treats the host as EMICalulcation, 1 as GstCalulation, and any other value as
 * SimpleInterestActivity. Each branch writes a numeric code into a field on the host and updates
 * the duration hint and error text where a duration exists. It then clears the shown result. A
 * checked id the branch does not know returns at once, leaving both the code and the result as
 * they were.
 */
package calculator.listeners;

import android.view.View;
import android.widget.RadioGroup;

import calculator.EMICalulcation;
import calculator.GstCalulation;
import calculator.SimpleInterestActivity;

import com.drarofen.calendar.panchanga.rashiphala.R;

import androidx.appcompat.app.AppCompatActivity;

public final class RadioModeListener implements RadioGroup.OnCheckedChangeListener {
    private final int mode;
    private final AppCompatActivity target;

    /**
     * The host must be of the type its mode expects, or the cast in onCheckedChanged throws
     * ClassCastException on the first check.
     */
    public RadioModeListener(AppCompatActivity host, int mode) {
        this.mode = mode;
        this.target = host;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        String durationText;
        // taxMode starts at 1 but is always reassigned before use in mode 1.
        int taxMode = 1;
        switch (this.mode) {
            case 0:
                EMICalulcation calculation = (EMICalulcation) target;
                // Years maps to periodType 1 and months to 2, the same codes
                // CompoundPeriodListener uses.
                if (checkedId == R.id.radio_years) {
                    calculation.periodType = 1;
                    calculation.durationInput.setHint("Number of Years");
                    calculation.durationError = "Enter Number Of Years";
                    durationText = "Number Of Years";
                } else {
                    if (checkedId != R.id.radio_months) {
                        return;
                    }
                    calculation.periodType = 2;
                    calculation.durationInput.setHint("Number of Months");
                    calculation.durationError = "Enter Number Of Months";
                    durationText = "Number Of Months";
                }
                // Both EMI branches meet here, so the label and the result clearing are written
                // once.
                calculation.durationLabel = durationText;
                calculation.resultLayout.removeAllViews();
                calculation.resultContainer.setVisibility(View.GONE);
                return;
            case 1:
                GstCalulation gstCalulation = (GstCalulation) target;
                // Include maps to taxMode 1 and exclude to 2.
                if (checkedId == R.id.radio_include) {
                    taxMode = 1;
                } else if (checkedId != R.id.radio_exclude) {
                    return;
                } else {
                    taxMode = 2;
                }
                gstCalulation.taxMode = taxMode;
                gstCalulation.resultLayout.removeAllViews();
                gstCalulation.resultContainer.setVisibility(View.GONE);
                return;
            default:
                SimpleInterestActivity simpleInterestActivity = (SimpleInterestActivity) target;
                // Unlike the EMI branch, this one sets only the hint and error text of the third
                // input and no label; periodUnit uses 1 for years and 2 for months.
                if (checkedId == R.id.radio_years) {
                    simpleInterestActivity.periodUnit = 1;
                    simpleInterestActivity.thirdInput.setHint("Number of Years");
                    durationText = "Enter Number Of Years";
                } else if (checkedId != R.id.radio_months) {
                    return;
                } else {
                    simpleInterestActivity.periodUnit = 2;
                    simpleInterestActivity.thirdInput.setHint("Number of Months");
                    durationText = "Enter Number Of Months";
                }
                simpleInterestActivity.thirdInputError = durationText;
                simpleInterestActivity.resultLayout.removeAllViews();
                simpleInterestActivity.resultContainer.setVisibility(View.GONE);
                return;
        }
    }
}
