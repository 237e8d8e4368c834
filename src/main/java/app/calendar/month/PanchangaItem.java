package app.calendar.month;

/**
 * One row of a weekday's timetable (TimeTableFragment): the period, then the day and night
 * labels and what each half holds (Parihara or yokam). Shown by ZoneFilterAdapter kind 1.
 */
public final class PanchangaItem {
    public final String dayName;
    public final String date;
    public final String calendarDate;
    public final String englishCalendarDate;
    public final String percent;

    public PanchangaItem(String dayName, String date, String calendarDate, String englishCalendarDate, String percent) {
        this.dayName = dayName;
        this.date = date;
        this.calendarDate = calendarDate;
        this.englishCalendarDate = englishCalendarDate;
        this.percent = percent;
    }
}
