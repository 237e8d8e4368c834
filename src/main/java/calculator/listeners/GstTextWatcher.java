package calculator.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import calculator.GstCalulation;

/**
 * Watches the GST inputs. Mode 0 uses the A hooks and every other mode uses the B hooks.
 */
public final class GstTextWatcher implements TextWatcher {
    private final int mode;
    private final GstCalulation calculation;

    public GstTextWatcher(GstCalulation gstCalulation, int i) {
        this.mode = i;
        this.calculation = gstCalulation;
    }

    private void clearBeforeEditA(Editable editable) {
        
    }

    private void clearBeforeEditB(Editable editable) {
        
    }

    private void onTextEditA(int i, int i2, int i3, CharSequence charSequence) {
        
    }

    private void onTextEditB(int i, int i2, int i3, CharSequence charSequence) {
        
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int i = this.mode;
        switch (i) {
            case 0:
                clearBeforeEditA(s);
                break;
            default:
                clearBeforeEditB(s);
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
            default:
                onTextEditB(start, count, after, s);
                break;
        }
    }

    /**
     * Any change clears the GST result, deleting text included, so a stale amount is never shown.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        GstCalulation gstCalulation = this.calculation;
        gstCalulation.resultLayout.removeAllViews();
        gstCalulation.resultContainer.setVisibility(View.GONE);
    }
}
