package app.dallalio;

import age.age_diff;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Hides every result view and empties the six date fields of age_diff.
 */
public final class ResetClickListener implements View.OnClickListener {

    public final age_diff ageDiff;
    public final TextView resetButton;
    public final CardView resultCard;
    public final EditText firstDay;
    public final EditText firstMonth;
    public final EditText firstYear;
    public final EditText secondDay;
    public final EditText secondMonth;
    public final EditText secondYear;

    /**
     * From firstDay onward, age_diff passes the first date's day, month and year, then the second
     * date's day, month and year.
     */
    public ResetClickListener(age_diff ageDiff, TextView resetButton, CardView resultCard,
                              EditText firstDay, EditText firstMonth, EditText firstYear,
                              EditText secondDay, EditText secondMonth, EditText secondYear) {
        this.ageDiff = ageDiff;
        this.resetButton = resetButton;
        this.resultCard = resultCard;
        this.firstDay = firstDay;
        this.firstMonth = firstMonth;
        this.firstYear = firstYear;
        this.secondDay = secondDay;
        this.secondMonth = secondMonth;
        this.secondYear = secondYear;
    }

    @Override
    public final void onClick(View v) {
        resetButton.setVisibility(View.GONE);                   // Hide reset text
        resultCard.setVisibility(View.GONE);                   // Hide result card
        // age_diff assigns resultPanel and resultLayout in onCreate before it registers this
        // listener.
        ageDiff.resultPanel.setVisibility(View.GONE);                // Hide result panel
        ageDiff.resultLayout.setVisibility(View.GONE);              // Hide result layout

        firstDay.setText("");                              // Clear all six date fields
        firstMonth.setText("");
        firstYear.setText("");
        secondDay.setText("");
        secondMonth.setText("");
        secondYear.setText("");

        // Typing resumes at the first date's day field.
        firstDay.requestFocus();                           // Focus first field
    }
}
