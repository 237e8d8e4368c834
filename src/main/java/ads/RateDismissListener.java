/*
 * When the attached dialog is dismissed while flags[0] is 0, stores the current date label under
 * "rate_date". flags is a one-element array, so its value is read at dismissal time, not at
 * construction.
 */
package ads;

import android.content.DialogInterface;

import com.drarofen.calendar.panchanga.rashiphala.MainActivity;

public final class RateDismissListener implements DialogInterface.OnDismissListener {
    public final int[] flags;
    public final MainActivity activity;

    public RateDismissListener(MainActivity activity, int[] flags) {
        this.activity = activity;
        this.flags = flags;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        if (flags[0] == 0) {
            activity.prefs.putString(activity, "rate_date", CalendarUtils.currentDateLabel());
        }
    }
}
