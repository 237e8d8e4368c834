package app.tasks;

import android.view.View;

import com.drarofen.calendar.panchanga.rashiphala.FestivalActivity;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Posted by SpinnerItemSelectedListener mode 4 after FestivalActivity's month sections are built:
 * when the shown year is the current one, scrolls to the section of the current month. sections
 * maps a month (0-11) to its section index; months after the last month with rows are not in it,
 * and then the list stays where it is. The mode is the number the caller passes; 17 is the only one.
 */
public final class FestivalScrollRunnable implements Runnable {
    public final FestivalActivity activity;
    public final String year;
    public final Calendar calendar;
    public final ArrayList<Integer> sections;

    public FestivalScrollRunnable(FestivalActivity activity, String year, Calendar calendar, ArrayList<Integer> sections, int mode) {
        this.activity = activity;
        this.year = year;
        this.calendar = calendar;
        this.sections = sections;
    }

    @Override
    public void run() {
        int month = calendar.get(Calendar.MONTH);
        if (year.equals("" + calendar.get(Calendar.YEAR)) && month < sections.size()) {
            View section = activity.contentLayout.getChildAt(sections.get(month));
            activity.scrollView.scrollTo(0, activity.contentLayout.getTop() + section.getTop());
        }
    }
}
