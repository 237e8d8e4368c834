/*
 * Clears the GST result whenever a watched input's text changes. Mode 0 selects the A hooks and
 * any other value selects the B hooks. onTextChanged does the clearing for every mode by emptying
 * the result layout on the GstCalulation instance and hiding its container.
 */
package calculator.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import calculator.GstCalulation;

public final class GstTextWatcher implements TextWatcher {
    private final int mode;
    private final GstCalulation calculation;

    public GstTextWatcher(GstCalulation calculation, int mode) {
        this.mode = mode;
        this.calculation = calculation;
    }

    private void afterEditA(Editable s) {
        
    }

    private void afterEditB(Editable s) {
        
    }

    private void beforeEditA(int start, int count, int after, CharSequence s) {
        
    }

    private void beforeEditB(int start, int count, int after, CharSequence s) {
        
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Only 0 is special-cased; 1, 2 or a negative mode all use the B hook.
        switch (mode) {
            case 0:
                afterEditA(s);
                break;
            default:
                afterEditB(s);
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (mode) {
            case 0:
                beforeEditA(start, count, after, s);
                break;
            default:
                beforeEditB(start, count, after, s);
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires for insertions and deletions alike, whatever the mode.
        calculation.resultLayout.removeAllViews();
        calculation.resultContainer.setVisibility(View.GONE);
    }
}
