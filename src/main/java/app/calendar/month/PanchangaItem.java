package app.calendar.month;

/**
 * One row of a weekday's timetable (TimeTableFragment): the period, then the day and night
 * labels and what each half holds (Parihara or yokam). Shown by ZoneFilterAdapter kind 1.
 */
public final class PanchangaItem {
    public final String period;
    public final String dayLabel;
    public final String nightLabel;
    public final String dayValue;
    public final String nightValue;

    public PanchangaItem(String period, String dayLabel, String nightLabel, String dayValue, String nightValue) {
        this.period = period;
        this.dayLabel = dayLabel;
        this.nightLabel = nightLabel;
        this.dayValue = dayValue;
        this.nightValue = nightValue;
    }
}
