/*
 * Dialog button listener: built with mode 0 it cancels the dialog that was clicked, and any other
 * mode leaves the dialog untouched.
 */
package app.click;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    public final int mode;

    public CancelClickListener(int mode) {
        this.mode = mode;
    }

    private void doNothing(DialogInterface dialog, int which) {
        // Do nothing
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                // cancel() is used rather than dismiss(), so a cancel listener set on the dialog
                // also runs.
                dialog.cancel();
                return;
            default:
                return;

        }
    }
}
