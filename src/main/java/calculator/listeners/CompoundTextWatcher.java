/*
 * Text watcher for the compound interest inputs that discards any shown result as soon as an
 * input's text changes. The mode given at construction picks which pair of before/after hooks
 * runs: 0, 1 and 2 each have their own pair, and every other value shares the fourth pair.
 * onTextChanged ignores the mode and always empties the result layout and hides its container, so
 * a result never sits beside input it was not computed from.
 */
package calculator.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import calculator.CompoundInterest;

public final class CompoundTextWatcher implements TextWatcher {
    private final int mode;
    private final CompoundInterest interest;

    public CompoundTextWatcher(CompoundInterest interest, int mode) {
        this.mode = mode;
        this.interest = interest;
    }

    private void afterEditA(Editable s) {

    }

    private void afterEditB(Editable s) {

    }

    private void afterEditC(Editable s) {

    }

    private void afterEditD(Editable s) {
        
    }
    private void beforeEditA(int start, int count, int after, CharSequence s) {

    }

    private void beforeEditB(int start, int count, int after, CharSequence s) {

    }

    private void beforeEditC(int start, int count, int after, CharSequence s) {

    }

    private void beforeEditD(int start, int count, int after, CharSequence s) {
        
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Any mode outside 0 to 2, negative values included, falls through to the D hook.
        switch (mode) {
            case 0:
                afterEditA(s);
                break;
            case 1:
                afterEditB(s);
                break;
            case 2:
                afterEditC(s);
                break;
            default:
                afterEditD(s);
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The same mode mapping as afterTextChanged, so a watcher always pairs its A, B, C or D
        // hooks.
        switch (mode) {
            case 0:
                beforeEditA(start, count, after, s);
                break;
            case 1:
                beforeEditB(start, count, after, s);
                break;
            case 2:
                beforeEditC(start, count, after, s);
                break;
            default:
                beforeEditD(start, count, after, s);
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, deletions included, and for every mode.
        interest.resultLayout.removeAllViews();
        interest.resultContainer.setVisibility(View.GONE);
    }
}
