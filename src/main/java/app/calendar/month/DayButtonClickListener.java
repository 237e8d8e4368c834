package app.calendar.month;

import android.view.View;

/**
 * The previous (0) and next (1) day buttons of a day page.
 */
public final class DayButtonClickListener implements View.OnClickListener {
    public final DailyPanchangaFragment fragment;
    public final int mode;

    public DayButtonClickListener(DailyPanchangaFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.moveDays(mode == 0 ? -1 : 1);
    }
}
