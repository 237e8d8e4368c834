package ads;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drarofen.calendar.panchanga.rashiphala.MainActivity;

/**
 * Button handler for the rate dialog. Index 0 opens the store page, and any other index (the exit
 * dialog's yes button) dismisses the dialog and shows the interstitial.
 */
public final class RateDialogClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;
    public final Dialog dialog;

    public RateDialogClickListener(MainActivity mainActivity, Dialog dialog, int index) {
        this.index = index;
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            default: {
                this.dialog.dismiss();
                this.activity.interstitialAd.show(this.activity);
                break;
            }
            case 0: {
                // rate_yes is saved as 1 only when the store page opened. A missing store app is
                // ignored, and the dialog still closes.
                try {
                    String packageName = this.activity.getPackageName();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                    this.activity.startActivity(intent);
                    this.activity.prefs.putInt(1, this.activity, "rate_yes");
                }
                catch (Exception exception) {
                    System.out.println();
                }
                this.dialog.dismiss();
                break;
            }
        }
    }
}
