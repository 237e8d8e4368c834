/*
 * Reacts to the years/months radio choice on the compound interest screen by rewriting shared
 * state on the CompoundInterest instance it was given. That state is the period type code, the
 * duration hint, error and label texts, and the list of compounding frequencies shown in the
 * spinner. Each switch also empties and hides the custom compounds input and clears the shown
 * result, so no result computed under the old unit stays on screen. A checked id other than years
 * or months leaves everything unchanged.
 */
package calculator.listeners;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Spinner;

import calculator.CompoundInterest;

import com.drarofen.calendar.panchanga.rashiphala.R;

public final class CompoundPeriodListener implements RadioGroup.OnCheckedChangeListener {
    private final CompoundInterest interest;
    private final Spinner periodSpinner;

    public CompoundPeriodListener(CompoundInterest interest, Spinner periodSpinner) {
        this.interest = interest;
        this.periodSpinner = periodSpinner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Years mode uses periodType 1 and offers five frequencies; the fifth, at position 4, is
        // the custom option.
        if (checkedId == R.id.radio_years) {
            interest.periodType = 1;
            interest.compoundsField.setText("");
            interest.compoundsField.setVisibility(View.GONE);
            interest.timeField.setHint("Number of Years");
            interest.durationError = "Enter Number Of Years";
            interest.durationLabel = "Number Of Years";

            String[] timePeriod = {"Yearly", "Half Yearly", "Quarterly", "Monthly", "Custom Compound"};

            // The CompoundInterest instance is passed as the adapter's Context, so that type must
            // be a Context.
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(interest,
                    android.R.layout.simple_spinner_item, timePeriod);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            periodSpinner.setAdapter(dataAdapter);

            interest.resultLayout.removeAllViews();
            interest.resultContainer.setVisibility(View.GONE);
        } else if (checkedId == R.id.radio_months) {
            // Months mode uses periodType 2 and drops the custom option, leaving four entries at
            // positions 0 to 3.
            interest.periodType = 2;
            interest.compoundsField.setText("");
            interest.compoundsField.setVisibility(View.GONE);
            interest.timeField.setHint("Number of Months");
            interest.durationError = "Enter Number Of Months";
            interest.durationLabel = "Number Of Months";

            String[] timePeriod = {"Yearly", "Half Yearly", "Quarterly", "Monthly"};

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(interest,
                    android.R.layout.simple_spinner_item, timePeriod);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            periodSpinner.setAdapter(dataAdapter);

            interest.resultLayout.removeAllViews();
            interest.resultContainer.setVisibility(View.GONE);
        }
    }
}
