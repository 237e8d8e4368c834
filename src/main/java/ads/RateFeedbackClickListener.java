package ads;

import android.app.Dialog;
import android.view.View;

import com.drarofen.calendar.panchanga.rashiphala.MainActivity;

/**
 * The rate dialog's other button: it leaves the app without rating. flags[0] is set first, so
 * RateDismissListener stores no "rate_date" and the rate prompt comes back on the next exit.
 */
public final class RateFeedbackClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int[] flags;
    public final Dialog dialog;

    public RateFeedbackClickListener(MainActivity activity, int[] flags, Dialog dialog, int index) {
        this.activity = activity;
        this.flags = flags;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        flags[0] = 1;
        dialog.dismiss();
        activity.exitApp();
    }
}
