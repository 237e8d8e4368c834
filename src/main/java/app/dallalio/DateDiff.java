package app.dallalio;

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
     * Run after computeMonths, because borrowing lowers months. It borrows 31 days after the long
     * months and 30 otherwise, February included. Example: start day 25, end day 5, end month 3
     * gives 5 - 25 + 31 = 11.
     */
    public final void computeDays() {
        if (this.endDay >= this.startDay) {
            this.days = this.endDay - this.startDay;
        } else {
            //  borrow a month: 31 days for the long months, 30 otherwise
            this.days = this.endMonth != 1 && this.endMonth != 3 && this.endMonth != 5 && this.endMonth != 7 && this.endMonth != 8 && this.endMonth != 10 && this.endMonth != 12 ? this.endDay - this.startDay + 30 : this.endDay - this.startDay + 31;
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
