/*
 * Click listener that closes its dialog. Mode 0, mode 1 and every other value each only call
 * dismiss, so the mode does not change the outcome.
 */
package ads;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    public DismissClickListener(final Dialog dialog, final int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {

        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                break;

            case 1:
                this.dialog.dismiss();
                break;

            default:
                this.dialog.dismiss();

        }
    }
}
