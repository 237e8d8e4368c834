/*
 * In BackPressCallback this is the no-button handler of most exit dialogs, each screen passing its
 * own mode number. The listener keeps the dialog and the mode from construction and, on a click,
 * switches on the mode; every case, default included, calls dismiss() and returns, so the number
 * never changes what the user sees and the screen underneath stays open.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

/** Click listener that only dismisses its dialog, whatever the mode. */
public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Cases cover 0 to 28 and anything else, negative values included, falls to default;
     * BackPressCallback passes values up to 29, and 29, from the UpavasamActivity branch, lands in
     * default.
     */
    public final int mode;
    /**
     * A null dialog makes onClick throw NullPointerException, since every branch calls dismiss()
     * on it without a check.
     */
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // All branches are identical, so a new mode needs no new case: unknown values already
        // reach default and dismiss the same way.
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            case 4:
                this.dialog.dismiss();
                return;
            case 5:
                this.dialog.dismiss();
                return;
            case 6:
                this.dialog.dismiss();
                return;
            case 7:
                this.dialog.dismiss();
                return;
            case 8:
                this.dialog.dismiss();
                return;
            case 9:
                this.dialog.dismiss();
                return;
            case 10:
                this.dialog.dismiss();
                return;
            case 11:
                this.dialog.dismiss();
                return;
            case 12:
                this.dialog.dismiss();
                return;
            case 13:
                this.dialog.dismiss();
                return;
            case 14:
                this.dialog.dismiss();
                return;
            case 15:
                this.dialog.dismiss();
                return;
            case 16:
                this.dialog.dismiss();
                return;
            case 17:
                this.dialog.dismiss();
                return;
            case 18:
                this.dialog.dismiss();
                return;
            case 19:
                this.dialog.dismiss();
                return;
            case 20:
                this.dialog.dismiss();
                return;
            case 21:
                this.dialog.dismiss();
                return;
            case 22:
                this.dialog.dismiss();
                return;
            case 23:
                this.dialog.dismiss();
                return;
            case 24:
                this.dialog.dismiss();
                return;
            case 25:
                this.dialog.dismiss();
                return;
            case 26:
                this.dialog.dismiss();
                return;
            case 27:
                this.dialog.dismiss();
                return;
            case 28:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
