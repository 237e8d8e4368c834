package app.dialogs;

import android.app.Dialog;
import android.view.View;

import quavitec.Compasss_Activity;

/**
 * Click listener for the compass exit dialog: mode 0 finishes the activity,
 * any other mode shows the interstitial ad.
 */
public final class ExitDialogListener implements View.OnClickListener {
    /**
     * Zero dismisses and finishes the activity; every other value, negatives included, dismisses
     * and shows the interstitial. BackPressCallback always passes 1.
     */
    public final int mode;
    public final Compasss_Activity activity;
    public final Dialog dialog;

    public ExitDialogListener(Compasss_Activity activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The dialog is dismissed before finishing, so its window is not left attached to
                // an activity that is being torn down.
                this.dialog.dismiss();
                activity.finish();
                return;
            default:
                this.dialog.dismiss();
                activity.interstitialAd.show(activity);
                return;
        }
    }
}
