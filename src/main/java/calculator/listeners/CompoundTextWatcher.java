package calculator.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import calculator.CompoundInterest;

/**
 * Attached to the compound-interest inputs. mode picks the per-field before/after hooks, while
 * every mode shares the result reset in onTextChanged.
 */
public final class CompoundTextWatcher implements TextWatcher {
    private final int mode;
    private final CompoundInterest interest;

    public CompoundTextWatcher(CompoundInterest ci, int i) {
        this.mode = i;
        this.interest = ci;
    }

    private void clearBeforeEditA(Editable editable) {

    }

    private void clearBeforeEditB(Editable editable) {

    }

    private void clearBeforeEditC(Editable editable) {

    }

    private void clearBeforeEditD(Editable editable) {
        
    }
    private void onTextEditA(int i, int i2, int i3, CharSequence charSequence) {

    }

    private void onTextEditB(int i, int i2, int i3, CharSequence charSequence) {

    }

    private void onTextEditC(int i, int i2, int i3, CharSequence charSequence) {

    }

    private void onTextEditD(int i, int i2, int i3, CharSequence charSequence) {
        
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int i = this.mode;
        switch (i) {
            case 0:
                clearBeforeEditA(s);
                break;
            case 1:
                clearBeforeEditB(s);
                break;
            case 2:
                clearBeforeEditC(s);
                break;
            // Any mode other than 0, 1 or 2 falls through to the D hook.
            default:
                clearBeforeEditD(s);
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int i = this.mode;
        switch (i) {
            case 0:
                onTextEditA(start, count, after, s);
                break;
            case 1:
                onTextEditB(start, count, after, s);
                break;
            case 2:
                onTextEditC(start, count, after, s);
                break;
            default:
                onTextEditD(start, count, after, s);
                break;
        }
    }

    /**
     * Any edit, including clearing a field, hides the old result so it never sits beside inputs it
     * was not computed from.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        CompoundInterest interest = this.interest;
        interest.resultLayout.removeAllViews();
        interest.resultContainer.setVisibility(View.GONE);
    }
}
