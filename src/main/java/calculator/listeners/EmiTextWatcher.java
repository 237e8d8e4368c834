/*
 * Watches the EMI inputs and clears the displayed EMI result whenever any watched text changes.
 * The constructor's mode chooses the before/after hook pair: 0 and 1 have their own pair, and any
 * other value goes to the C pair. Clearing happens in onTextChanged for every mode, by emptying
 * the result layout on the EMICalulcation instance and hiding its container.
 */
package calculator.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import calculator.EMICalulcation;

public final class EmiTextWatcher implements TextWatcher {
    private final int mode;
    private final EMICalulcation calculation;

    public EmiTextWatcher(EMICalulcation calculation, int mode) {
        this.mode = mode;
        this.calculation = calculation;
    }

    private void afterEditA(Editable s) {
        
    }

    private void afterEditB(Editable s) {
        
    }

    private void afterEditC(Editable s) {
        
    }

    private void beforeEditA(int start, int count, int after, CharSequence s) {
        
    }

    private void beforeEditB(int start, int count, int after, CharSequence s) {
        
    }

    private void beforeEditC(int start, int count, int after, CharSequence s) {
        
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Values of 2 and above, and negative values, all reach afterEditC.
        switch (mode) {
            case 0:
                afterEditA(s);
                break;
            case 1:
                afterEditB(s);
                break;
            default:
                afterEditC(s);
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (mode) {
            case 0:
                beforeEditA(start, count, after, s);
                break;
            case 1:
                beforeEditB(start, count, after, s);
                break;
            default:
                beforeEditC(start, count, after, s);
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Because clearing runs on each change, no result stays visible next to inputs it was not
        // computed from.
        calculation.resultLayout.removeAllViews();
        calculation.resultContainer.setVisibility(View.GONE);
    }
}
