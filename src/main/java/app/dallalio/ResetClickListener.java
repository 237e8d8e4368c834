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
    public final TextView resultText;
    public final CardView resultCard;
    public final EditText tagText;
    public final EditText toCal;
    public final EditText firstDay;
    public final EditText firstMonth;
    public final EditText firstYear;
    public final EditText secondDay;

    /**
     * From tagText onward, age_diff passes the first date's day, month and year, then the second
     * date's day, month and year.
     */
    public ResetClickListener(age_diff ageDiff, TextView resultText, CardView resultCard,
                              EditText tagText, EditText toCal, EditText firstDay,
                              EditText firstMonth, EditText firstYear, EditText secondDay) {
        this.ageDiff = ageDiff;
        this.resultText = resultText;
        this.resultCard = resultCard;
        this.tagText = tagText;
        this.toCal = toCal;
        this.firstDay = firstDay;
        this.firstMonth = firstMonth;
        this.firstYear = firstYear;
        this.secondDay = secondDay;
    }

    @Override
    public final void onClick(View v) {
        resultText.setVisibility(View.GONE);                   // Hide reset text
        resultCard.setVisibility(View.GONE);                   // Hide result card
        // age_diff assigns resultPanel and resultLayout in onCreate before it registers this
        // listener.
        ageDiff.resultPanel.setVisibility(View.GONE);                // Hide result panel
        ageDiff.resultLayout.setVisibility(View.GONE);              // Hide result layout

        tagText.setText("");                              // Clear all six date fields
        toCal.setText("");
        firstDay.setText("");
        firstMonth.setText("");
        firstYear.setText("");
        secondDay.setText("");

        // tagText holds the first date's day field, so typing resumes at the start.
        tagText.requestFocus();                           // Focus first field
    }
}
