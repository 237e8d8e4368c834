package app.tasks;

import java.util.Calendar;

import app.calendar.month.MonthListFragment;

/**
 * Posted by MonthListFragment (mode 15): scrolls its list to the section of the calendar's month.
 * Months after the last shown one have no section, and then the list stays where it is.
 */
public final class ScrollRunnable implements Runnable {
    public final MonthListFragment fragment;
    public final Calendar calendar;

    public ScrollRunnable(MonthListFragment fragment, int mode, Calendar calendar) {
        this.fragment = fragment;
        this.calendar = calendar;
    }

    @Override
    public void run() {
        int month = calendar.get(Calendar.MONTH);
        if (month < fragment.monthIndices.size()) {
            int section = (Integer) fragment.monthIndices.get(month);
            fragment.scrollView.smoothScrollTo(0, fragment.monthContainer.getChildAt(section).getTop());
        }
    }
}
