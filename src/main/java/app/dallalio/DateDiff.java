package app.dallalio;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class DateDiff {
    public int startDay;
    public int startMonth;
    public int startYear;
    public int endDay;
    public int endMonth;
    public int endYear;
    public int days;
    public int months;
    public int years;

    /**
     * Run after computeMonths, because borrowing lowers months. It borrows the length of the month
     * before the end month, counting from the start day (or that month's last day if it is
     * shorter). Example: start day 25, end day 5, end month 3 of 2024 gives 5 - 25 + 29 = 9.
     */
    public final void computeDays() {
        if (this.endDay >= this.startDay) {
            this.days = this.endDay - this.startDay;
        } else {
            //  borrow a month: the length of the month before the end month (month -1 is December)
            int borrowed = new GregorianCalendar(this.endYear, this.endMonth - 2, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            this.days = this.endDay - Math.min(this.startDay, borrowed) + borrowed;
            if(this.endMonth != this.startMonth) --this.months;
        }

    }

    /**
     * Run after computeYears, which overwrites years, because each wrap-around here subtracts a
     * year.
     */
    public final void computeMonths() {
        if (this.endMonth > this.startMonth) {
            this.months = this.endMonth - this.startMonth;
        } else {
            this.months = this.endMonth - this.startMonth;
            if (this.endMonth == this.startMonth && this.endDay < this.startDay) {
                this.months += 11;
                --this.years;
            }

            if(this.endYear != this.startYear && this.endMonth != this.startMonth) {
                this.months += 12;
                --this.years;
            }
        }

    }

    public final void computeYears() {
        this.years = this.endYear - this.startYear;
    }

    public final String formatResult() {
        // Example: 2 years, 3 months, 11 days gives "2/3/11".
        return "" + this.years + '/' + this.months + '/' + this.days;
    }

    public final void setStart(int year, int month, int day) {
        this.startYear = year;
        // month is taken zero-based as Calendar.MONTH returns it, and stored as 1 to 12.
        this.startMonth = month + 1;
        this.startDay = day;
    }

    public static String twoDigit(final int n) {
        return ((n < 10) ? "0" : "") + n;
    }
}
