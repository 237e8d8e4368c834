package app.calendar.month;

/**
 * The host of the day pages (DayActivity): moves its pager by the given number of days.
 */
public interface DayNavigationListener {
    void moveDays(int offset);
}
