package calculator.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import calculator.EMICalulcation;

/**
 * Watches the EMI inputs. mode picks the per-field before/after hooks, and modes above 1 share the
 * C hooks.
 */
public final class EmiTextWatcher implements TextWatcher {
    private final int mode;
    private final EMICalulcation calculation;

    public EmiTextWatcher(EMICalulcation eMICalulcation, int i) {
        this.mode = i;
        this.calculation = eMICalulcation;
    }

    private void clearBeforeEditA(Editable editable) {
        
    }

    private void clearBeforeEditB(Editable editable) {
        
    }

    private void clearBeforeEditC(Editable editable) {
        
    }

    private void onTextEditA(int i, int i2, int i3, CharSequence charSequence) {
        
    }

    private void onTextEditB(int i, int i2, int i3, CharSequence charSequence) {
        
    }

    private void onTextEditC(int i, int i2, int i3, CharSequence charSequence) {
        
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
            // Any mode other than 0 or 1 uses the C hook.
            default:
                clearBeforeEditC(s);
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
            default:
                onTextEditC(start, count, after, s);
                break;
        }
    }

    /**
     * Every edit hides the last EMI result so it cannot be read against changed inputs.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        EMICalulcation eMICalulcation = this.calculation;
        eMICalulcation.resultLayout.removeAllViews();
        eMICalulcation.resultContainer.setVisibility(View.GONE);
    }
}
