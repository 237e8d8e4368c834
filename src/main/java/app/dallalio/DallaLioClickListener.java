/*
 * Handles one button tap. Depending on a string in the app's shared preferences, it computes
 * either a person's age from one entered date or the gap between two entered dates, and writes the
 * results into many views. In age mode the entered date goes into fields of the age_diff activity.
 * The activity's dateDiff helper turns it into years, months and days, and the listener then
 * derives totals, the countdown to the next birthday, and the next birthday dates with their
 * weekdays. In the other mode both dates become UTC instants, and their gap is read back as a date
 * after 1970. Results become visible only after the dates pass validation; otherwise a toast
 * appears.
 */
package app.dallalio;

import age.age_diff;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.Calendar;
import java.util.StringTokenizer;
import java.util.TimeZone;

import app.toast.ToastUtil;

/**
 * Holds references to every input and output view and to the age_diff activity, all passed in once
 * through the constructor. onClick reads the inputs and fills the outputs on each tap. The
 * listener keeps no state of its own between taps; anything kept is written into the activity's
 * fields.
 */
public final class DallaLioClickListener implements View.OnClickListener {
    /**
     * Shared state. onClick writes into this object the parsed dates (yearA, monthA, dayA and the
     * B set), the countdown (resultMonths, resultDays) and the two-date results. It reads the
     * object's dateDiff helper, dayNames array, resultPanel and resultLayout.
     */
    public final age_diff activity;
    /**
     * Shows the same-day text in two-date mode and is hidden at the start of every tap.
     */
    public final TextView messageView;
    /**
     * Hidden at the start of every tap; only two-date mode makes it visible again.
     */
    public final LinearLayout resultLayout;
    /**
     * These three hold the birth date in age mode and the first date in two-date mode. Each must
     * be non-empty and parse as an int.
     */
    public final EditText yearInput;
    public final EditText monthInput;
    public final EditText dayInput;
    /**
     * resetButton and resultCard are made visible only after the entered dates pass validation.
     */
    public final TextView resetButton;
    public final CardView resultCard;
    /**
     * These take the weekday of today and of the birth date, the entered date as day-month-year,
     * and the years, months and days of age. birthYearLabel receives the same years value as
     * yearsLabel.
     */
    public final TextView todayWeekdayView;
    public final TextView birthDateView;
    public final TextView birthWeekdayView;
    public final TextView yearsLabel;
    public final TextView monthsLabel;
    public final TextView daysLabel;
    public final TextView birthYearLabel;
    /**
     * Totals of the age in months, weeks, days, hours, minutes, seconds and milliseconds, all
     * derived from the years, months and days result.
     */
    public final TextView totalMonths;
    public final TextView totalWeeks;
    public final TextView totalDays;
    public final TextView totalHours;
    public final TextView totalMinutes;
    public final TextView totalSeconds;
    public final TextView totalMillis;
    /**
     * Countdown to the next birthday, filled from the activity's resultDays and resultMonths.
     */
    public final TextView remainingDays;
    public final TextView remainingMonths;
    /**
     * For any birth date these four views hold the first two upcoming birthday dates and weekdays.
     * Only for a 29 February birth date are they limited to leap years.
     */
    public final TextView leapDateOne;
    public final TextView leapWeekdayOne;
    public final TextView leapDateTwo;
    public final TextView leapWeekdayTwo;
    /**
     * Third to fifth upcoming birthdays: weekdays A, B and C pair with dates A, B and Final. They
     * are written only when the birth date is not 29 February.
     */
    public final TextView upcomingWeekdayA;
    public final TextView upcomingWeekdayB;
    public final TextView upcomingWeekdayC;
    public final TextView upcomingDateA;
    public final TextView upcomingDateB;
    public final TextView upcomingDateFinal;
    /**
     * Second date, read only in two-date mode, where all six inputs must be non-empty.
     */
    public final EditText year2Input;
    public final EditText month2Input;
    public final EditText day2Input;
    /**
     * Gap between the two dates as years, months and days, written only in two-date mode.
     */
    public final TextView diffYearsView;
    public final TextView diffMonthsView;
    public final TextView diffDaysView;

    /**
     * Only stores each reference as given, with no checks. Many parameters share a type, so a
     * caller that swaps two of them still compiles but fills the wrong view.
     */
    public DallaLioClickListener(age_diff activity, TextView messageView, LinearLayout resultLayout, EditText yearInput,
            EditText monthInput, EditText dayInput, TextView resetButton, CardView resultCard,
            TextView todayWeekdayView, TextView birthDateView, TextView birthWeekdayView, TextView yearsLabel,
            TextView monthsLabel, TextView daysLabel, TextView birthYearLabel, TextView totalMonths,
            TextView totalWeeks, TextView totalDays, TextView totalHours, TextView totalMinutes,
            TextView totalSeconds, TextView totalMillis, TextView remainingDays, TextView remainingMonths,
            TextView leapDateOne, TextView leapWeekdayOne, TextView leapDateTwo, TextView leapWeekdayTwo,
            TextView upcomingWeekdayA, TextView upcomingWeekdayB, TextView upcomingWeekdayC,
            TextView upcomingDateA, TextView upcomingDateB, TextView upcomingDateFinal, EditText year2Input,
            EditText month2Input, EditText day2Input, TextView diffYearsView, TextView diffMonthsView,
            TextView diffDaysView) {
        this.activity = activity;
        this.messageView = messageView;
        this.resultLayout = resultLayout;
        this.yearInput = yearInput;
        this.monthInput = monthInput;
        this.dayInput = dayInput;
        this.resetButton = resetButton;
        this.resultCard = resultCard;
        this.todayWeekdayView = todayWeekdayView;
        this.birthDateView = birthDateView;
        this.birthWeekdayView = birthWeekdayView;
        this.yearsLabel = yearsLabel;
        this.monthsLabel = monthsLabel;
        this.daysLabel = daysLabel;
        this.birthYearLabel = birthYearLabel;
        this.totalMonths = totalMonths;
        this.totalWeeks = totalWeeks;
        this.totalDays = totalDays;
        this.totalHours = totalHours;
        this.totalMinutes = totalMinutes;
        this.totalSeconds = totalSeconds;
        this.totalMillis = totalMillis;
        this.remainingDays = remainingDays;
        this.remainingMonths = remainingMonths;
        this.leapDateOne = leapDateOne;
        this.leapWeekdayOne = leapWeekdayOne;
        this.leapDateTwo = leapDateTwo;
        this.leapWeekdayTwo = leapWeekdayTwo;
        this.upcomingWeekdayA = upcomingWeekdayA;
        this.upcomingWeekdayB = upcomingWeekdayB;
        this.upcomingWeekdayC = upcomingWeekdayC;
        this.upcomingDateA = upcomingDateA;
        this.upcomingDateB = upcomingDateB;
        this.upcomingDateFinal = upcomingDateFinal;
        this.year2Input = year2Input;
        this.month2Input = month2Input;
        this.day2Input = day2Input;
        this.diffYearsView = diffYearsView;
        this.diffMonthsView = diffMonthsView;
        this.diffDaysView = diffDaysView;
    }

    /**
     * Runs the whole calculation on each tap from the current text of the inputs, so a repeated
     * tap recomputes everything from scratch.
     */
    @Override
    public final void onClick(View view) {
        // The message and the old results are hidden first, so a failed or partial run leaves no
        // stale output. The soft keyboard is then closed so it does not cover the results.
        this.messageView.setVisibility(View.GONE);
        this.resultLayout.setVisibility(View.GONE);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
        // The mode is chosen by an exact, case-sensitive match of the stored "fess_title" string.
        // A missing key yields the default empty string, which selects two-date mode.
        boolean ageMode = this.activity.getSharedPreferences("smart_tool_pref", Context.MODE_PRIVATE).getString("fess_title", "")
                .equals("Age calculator");
        if (ageMode) {
            // Age mode needs HtmlBuilder.textLength above zero for all three fields. Otherwise
            // only the toast at the end of this branch is shown.
            if (HtmlBuilder.textLength(this.yearInput) > 0 && HtmlBuilder.textLength(this.monthInput) > 0
                    && HtmlBuilder.textLength(this.dayInput) > 0) {
                // parseInt throws NumberFormatException on text that is not a plain integer. The
                // parsed values are kept on the activity, not in locals, and remain there after
                // the tap.
                this.activity.yearA = Integer.parseInt(this.yearInput.getText().toString());
                this.activity.monthA = Integer.parseInt(this.monthInput.getText().toString());
                this.activity.dayA = Integer.parseInt(this.dayInput.getText().toString());
                // Validation receives day/month/year, with day and month passed through
                // ToastUtil.formatNumber. A rejected date shows a toast and returns while every
                // result stays hidden from the start of the tap.
                if (!age_diff.isValidDate(ToastUtil.formatNumber("" + this.activity.dayA) + "/"
                        + ToastUtil.formatNumber("" + this.activity.monthA) + "/" + this.activity.yearA)) {
                    ToastUtil.showToast(this.activity, "Enter Valid Date");
                    return;
                }
                // Reached only after validation, so an invalid date never reveals the result card.
                resetButton.setVisibility(View.VISIBLE);
                resultCard.setVisibility(View.VISIBLE);
                this.activity.resultPanel.setVisibility(View.VISIBLE);
                // Today is read once here and reused for the countdown and for the years of the
                // upcoming birthdays.
                Calendar today = Calendar.getInstance();
                int currentYear = today.get(Calendar.YEAR);
                // MONTH is zero-based, so 1 is added to get 1 to 12.
                int currentMonth = today.get(Calendar.MONTH) + 1;
                int currentDay = today.get(Calendar.DAY_OF_MONTH);
                // birthDate starts from the current instant and takes the entered day, zero-based
                // month and year. It is used only to look up the weekday of the birth date.
                Calendar birthDate = Calendar.getInstance();
                birthDate.set(Calendar.DAY_OF_MONTH, this.activity.dayA);
                birthDate.set(Calendar.MONTH, this.activity.monthA - 1);
                birthDate.set(Calendar.YEAR, this.activity.yearA);
                // DAY_OF_WEEK runs 1 for Sunday to 7 for Saturday. So dayNames needs
                // seven entries starting with Sunday.
                todayWeekdayView.setText(HtmlBuilder.concat("(", this.activity.dayNames[today.get(Calendar.DAY_OF_WEEK) - 1], ")"));
                // Shown with "-" separators, while the validation string above used "/".
                birthDateView.setText(ToastUtil.formatNumber("" + this.activity.dayA) + "-"
                        + ToastUtil.formatNumber("" + this.activity.monthA) + "-" + this.activity.yearA);
                birthWeekdayView.setText(HtmlBuilder.concat("(", this.activity.dayNames[birthDate.get(Calendar.DAY_OF_WEEK) - 1], ")"));
                // dateDiff takes a zero-based month. computeYears, computeMonths and computeDays
                // are called in this order before formatResult is read.
                this.activity.dateDiff.setStart(this.activity.yearA, this.activity.monthA - 1, this.activity.dayA);
                this.activity.dateDiff.computeYears();
                this.activity.dateDiff.computeMonths();
                this.activity.dateDiff.computeDays();
                // The result comes back as "years/months/days"
                StringTokenizer tokenizer = new StringTokenizer(this.activity.dateDiff.formatResult(), "/");
                // nextToken throws NoSuchElementException if the result has fewer than three
                // parts. The tokens stay strings and are parsed where numbers are needed.
                String years = tokenizer.nextToken();
                String months = tokenizer.nextToken();
                String days = tokenizer.nextToken();
                // Each year counts as 365.2425 days (31,556,952,000 ms) and each month as a twelfth
                // of that, 2,629,746,000 ms, which is 30.436875 days. The L literals keep the
                // products in long.
                long yearMillis = Integer.parseInt(years) * 31556952000L;
                int monthCount = Integer.parseInt(months);
                // monthCount is an int, but multiplying it by the long literal widens it first, so
                // the month and year terms cannot overflow int.
                long ageMillis = Integer.parseInt(days) * 86400000L + (monthCount * 2629746000L + yearMillis);
                // monthTotal counts whole months only: 10 years and 2 months give 122, and the
                // days are ignored.
                int yearMonths = Integer.parseInt(years) * 12;
                int monthTotal = Integer.parseInt(months) + yearMonths;
                // Each unit is cut down by integer division from the one before. For example, 10y
                // 2m 5d gives 321,261,012,000 ms, then 321,261,012 s, 5,354,350 min, 89,239 h,
                // 3,718 days and 531 weeks.
                long seconds = ageMillis / 1000L;
                long minutes = seconds / 60L;
                long hours = minutes / 60L;
                long dayCount = hours / 24L;
                long weeks = dayCount / 7L;
                // The component labels pass their strings through ToastUtil.formatNumber, while
                // the totals below are written as plain digits.
                yearsLabel.setText("" + ToastUtil.formatNumber(years));
                monthsLabel.setText("" + ToastUtil.formatNumber(months));
                daysLabel.setText("" + ToastUtil.formatNumber(days));
                birthYearLabel.setText("" + ToastUtil.formatNumber(years));
                totalMonths.setText("" + monthTotal);
                totalWeeks.setText("" + weeks);
                totalDays.setText("" + dayCount);
                totalHours.setText("" + hours);
                totalMinutes.setText("" + minutes);
                totalSeconds.setText("" + seconds);
                totalMillis.setText("" + ageMillis);
                // This block fills the countdown to the next birthday. resultMonths receives the
                // month count (shown in remainingMonths) and resultDays receives the day count
                // (shown in remainingDays).
                int birthMonth = this.activity.monthA;
                int birthDay = this.activity.dayA;
                // The birthday is today, so the countdown is a full year. resultDays stays 0;
                // resultMonths is first 0 and is then replaced by the month gap computed below.
                if (birthMonth == currentMonth && birthDay == currentDay) {
                    this.activity.resultMonths = birthMonth - currentMonth;
                    this.activity.resultDays = birthDay - currentDay;
                    // Rebuilt with the same day, month and year, so the birth weekday used later
                    // does not change.
                    birthDate = Calendar.getInstance();
                    birthDate.set(Calendar.DAY_OF_MONTH, this.activity.dayA);
                    birthDate.set(Calendar.MONTH, this.activity.monthA - 1);
                    birthDate.set(Calendar.YEAR, this.activity.yearA);
                    // nextBirthday has the same day and month one year after the birth year, so
                    // yearGap is 1. For a 15 March birthday both month indexes are 2, giving
                    // monthGap 0 + 12 = 12.
                    Calendar nextBirthday = Calendar.getInstance();
                    nextBirthday.set(Calendar.DAY_OF_MONTH, this.activity.dayA);
                    nextBirthday.set(Calendar.MONTH, this.activity.monthA - 1);
                    nextBirthday.set(Calendar.YEAR, birthDate.get(Calendar.YEAR) + 1);
                    int birthYear = birthDate.get(Calendar.YEAR);
                    int nextYear = nextBirthday.get(Calendar.YEAR);
                    int birthMonthIndex = birthDate.get(Calendar.MONTH);
                    int nextMonthIndex = nextBirthday.get(Calendar.MONTH);
                    int yearGap = nextYear - birthYear;
                    int monthGap;
                    if (yearGap >= 0) {
                        monthGap = nextMonthIndex - birthMonthIndex;
                        // The println calls only write trace text to standard output and have no
                        // effect on the result.
                        System.out.println("age : if0-1 " + monthGap);
                    } else {
                        monthGap = 0;
                    }
                    if (yearGap >= 1) {
                        monthGap += 12;
                        System.out.println("age : if0-2 " + monthGap);
                    }
                    if (yearGap >= 2) {
                        monthGap += (yearGap - 1) * 12;
                        System.out.println("age : if0-3 " + monthGap);
                    }
                    this.activity.resultMonths = monthGap;
                    System.out.println("age : if0" + monthGap);
                } else {
                    // The birthday is not today. Any case where the birth month or the birth day
                    // is earlier than today's goes to the three borrowing cases. The remaining
                    // case, with month and day both on or after today's, is a plain subtraction in
                    // the final else.
                    if (birthMonth < currentMonth || birthDay < currentDay) {
                        // Month still ahead but day behind: one month is borrowed as days. Today
                        // 10 March and birthday 5 June give monthDiff 3 and dayDiff -5 + 31 = 26,
                        // so 2 months 26 days.
                        if (birthMonth > currentMonth && birthDay < currentDay) {
                            // The chained assignment also writes resultMonths, which is
                            // overwritten with monthDiff - 1 below.
                            int monthDiff = this.activity.resultMonths = birthMonth - currentMonth;
                            int dayDiff = birthDay - currentDay;
                            this.activity.resultDays = dayDiff;
                            // Borrow the length of the current month
                            if (currentMonth != 1 && currentMonth != 3 && currentMonth != 5 && currentMonth != 7
                                    && currentMonth != 8 && currentMonth != 10 && currentMonth != 12) {
                                // Months 1, 3, 5, 7, 8, 10 and 12 add 31. Any other month adds
                                // today's month length from getActualMaximum: 30, or 28 or 29 in
                                // February.
                                dayDiff += today.getActualMaximum(Calendar.DAY_OF_MONTH);
                            } else {
                                dayDiff += 31;
                            }
                            this.activity.resultDays = dayDiff;
                            this.activity.resultMonths = monthDiff - 1;
                        } else if (birthMonth < currentMonth && birthDay >= currentDay) {
                            this.activity.resultMonths = birthMonth - currentMonth + 12;
                            this.activity.resultDays = birthDay - currentDay;
                        } else if (birthMonth <= currentMonth && birthDay < currentDay) {
                            int monthDiff = birthMonth - currentMonth;
                            this.activity.resultMonths = monthDiff + 12;
                            int dayDiff = birthDay - currentDay;
                            this.activity.resultDays = dayDiff;
                            if (currentMonth != 1 && currentMonth != 3 && currentMonth != 5 && currentMonth != 7
                                    && currentMonth != 8 && currentMonth != 10 && currentMonth != 12) {
                                dayDiff += today.getActualMaximum(Calendar.DAY_OF_MONTH);
                            } else {
                                dayDiff += 31;
                            }
                            this.activity.resultDays = dayDiff;
                            // The +12 written above is replaced by +11, because one month went
                            // into the days.
                            monthDiff += 11;
                            this.activity.resultMonths = monthDiff;
                        }
                    } else {
                        // Month and day both on or after today's, and not both equal: plain
                        // differences. Today 10 March and birthday 25 June give 3 months 15 days.
                        this.activity.resultMonths = birthMonth - currentMonth;
                        this.activity.resultDays = birthDay - currentDay;
                    }
                }
                remainingDays.setText("" + ToastUtil.formatNumber("" + this.activity.resultDays));
                remainingMonths.setText("" + ToastUtil.formatNumber("" + this.activity.resultMonths));
                // Six calendars start from the current instant with the birth day and zero-based
                // month. Each gets its year only in the branch below, so until then each carries
                // the current year.
                Calendar thisYearDate = Calendar.getInstance();
                thisYearDate.set(Calendar.DAY_OF_MONTH, birthDay);
                int birthMonthIndex = birthMonth - 1;
                thisYearDate.set(Calendar.MONTH, birthMonthIndex);
                Calendar plusOneDate = Calendar.getInstance();
                plusOneDate.set(Calendar.DAY_OF_MONTH, birthDay);
                plusOneDate.set(Calendar.MONTH, birthMonthIndex);
                Calendar plusTwoDate = Calendar.getInstance();
                plusTwoDate.set(Calendar.DAY_OF_MONTH, birthDay);
                plusTwoDate.set(Calendar.MONTH, birthMonthIndex);
                Calendar plusThreeDate = Calendar.getInstance();
                plusThreeDate.set(Calendar.DAY_OF_MONTH, birthDay);
                plusThreeDate.set(Calendar.MONTH, birthMonthIndex);
                Calendar plusFourDate = Calendar.getInstance();
                plusFourDate.set(Calendar.DAY_OF_MONTH, birthDay);
                plusFourDate.set(Calendar.MONTH, birthMonthIndex);
                Calendar plusFiveDate = Calendar.getInstance();
                plusFiveDate.set(Calendar.DAY_OF_MONTH, birthDay);
                plusFiveDate.set(Calendar.MONTH, birthMonthIndex);
                if (birthDay == 29 && birthMonth == 2) {
                    // Born on Feb 29: show the next leap-year birthdays. The four years searched
                    // start with this one while its 29 February is still ahead.
                    for (int offset = 1; offset < 5; offset++) {
                        Calendar candidate = Calendar.getInstance();
                        plusFourDate.set(Calendar.DAY_OF_MONTH, birthDay);
                        plusFourDate.set(Calendar.MONTH, birthMonthIndex);
                        // && binds tighter than ||, so 1 is subtracted when today is in January,
                        // or in February before the 29th. If today is 10 January of year Y, the
                        // loop tries Y to Y+3; from 29 February on it tries Y+1 to Y+4.
                        int leapYear = candidate.get(Calendar.YEAR) + offset - (currentMonth < 2 || currentMonth == 2 && currentDay < 29 ? 1 : 0);
                        // Exactly one of four consecutive years is divisible by 4, so these labels
                        // are written once per tap.
                        if (leapYear % 4 == 0) {
                            // candidate keeps the current time of day and takes 29 February of the
                            // chosen year, only to read its weekday.
                            candidate.set(Calendar.DAY_OF_MONTH, birthDay);
                            candidate.set(Calendar.MONTH, birthMonthIndex);
                            candidate.set(Calendar.YEAR, leapYear);
                            leapDateOne.setText(ToastUtil.formatNumber("" + birthDay) + "-"
                                    + ToastUtil.formatNumber("" + birthMonth) + "-" + leapYear);
                            leapWeekdayOne.setText("" + this.activity.dayNames[candidate.get(Calendar.DAY_OF_WEEK) - 1]);
                            // The second date is four years later. Its weekday comes from
                            // plusOneDate, which already has 29 February set.
                            leapYear += 4;
                            plusOneDate.set(Calendar.YEAR, leapYear);
                            leapDateTwo.setText(ToastUtil.formatNumber("" + birthDay) + "-"
                                    + ToastUtil.formatNumber("" + birthMonth) + "-" + leapYear);
                            leapWeekdayTwo.setText("" + this.activity.dayNames[plusOneDate.get(Calendar.DAY_OF_WEEK) - 1]);
                        }
                    }
                } else {
                    // Not 29 February: the years run from the current year to five years ahead.
                    // Which five are shown depends on whether this year's birthday is still ahead.
                    thisYearDate.set(Calendar.YEAR, currentYear);
                    int yearPlusOne = currentYear + 1;
                    plusOneDate.set(Calendar.YEAR, yearPlusOne);
                    int yearPlusTwo = currentYear + 2;
                    plusTwoDate.set(Calendar.YEAR, yearPlusTwo);
                    int yearPlusThree = currentYear + 3;
                    plusThreeDate.set(Calendar.YEAR, yearPlusThree);
                    int yearPlusFour = currentYear + 4;
                    plusFourDate.set(Calendar.YEAR, yearPlusFour);
                    int yearPlusFive = currentYear + 5;
                    plusFiveDate.set(Calendar.YEAR, yearPlusFive);
                    String finalDate;
                    // Birth month later in the year: this year's birthday is still ahead, so the
                    // five entries run from this year to four years on.
                    if (currentMonth < birthMonth) {
                        String plusFourWeekday = this.activity.dayNames[plusFourDate.get(Calendar.DAY_OF_WEEK) - 1];
                        String birthWeekday = this.activity.dayNames[birthDate.get(Calendar.DAY_OF_WEEK) - 1];
                        leapDateOne.setText(ToastUtil.formatNumber("" + birthDay) + "-"
                                + ToastUtil.formatNumber("" + birthMonth) + "-" + currentYear);
                        leapWeekdayOne.setText("" + this.activity.dayNames[thisYearDate.get(Calendar.DAY_OF_WEEK) - 1]);
                        String plusOneWeekday = this.activity.dayNames[plusOneDate.get(Calendar.DAY_OF_WEEK) - 1];
                        String plusTwoWeekday = this.activity.dayNames[plusTwoDate.get(Calendar.DAY_OF_WEEK) - 1];
                        String plusThreeWeekday = this.activity.dayNames[plusThreeDate.get(Calendar.DAY_OF_WEEK) - 1];
                        leapWeekdayTwo.setText("" + plusOneWeekday);
                        upcomingWeekdayA.setText("" + plusTwoWeekday);
                        upcomingWeekdayB.setText("" + plusThreeWeekday);
                        upcomingWeekdayC.setText("" + plusFourWeekday);
                        birthWeekdayView.setText("(" + birthWeekday + ")");
                        leapDateTwo.setText(ToastUtil.formatNumber("" + birthDay) + "-"
                                + ToastUtil.formatNumber("" + birthMonth) + "-" + yearPlusOne);
                        upcomingDateA.setText(ToastUtil.formatNumber("" + birthDay) + "-"
                                + ToastUtil.formatNumber("" + birthMonth) + "-" + yearPlusTwo);
                        upcomingDateB.setText(ToastUtil.formatNumber("" + birthDay) + "-"
                                + ToastUtil.formatNumber("" + birthMonth) + "-" + yearPlusThree);
                        finalDate = ToastUtil.formatNumber("" + birthDay) + "-"
                                + ToastUtil.formatNumber("" + birthMonth) + "-" + yearPlusFour;
                    } else if (currentMonth == birthMonth && currentDay < birthDay) {
                        String plusFourWeekday = this.activity.dayNames[plusFourDate.get(Calendar.DAY_OF_WEEK) - 1];
                        String birthWeekday = this.activity.dayNames[birthDate.get(Calendar.DAY_OF_WEEK) - 1];
                        leapDateOne.setText(ToastUtil.formatNumber("" + birthDay) + "-"
                                + ToastUtil.formatNumber("" + birthMonth) + "-" + currentYear);
                        leapWeekdayOne.setText("" + this.activity.dayNames[thisYearDate.get(Calendar.DAY_OF_WEEK) - 1]);
                        String plusOneWeekday = this.activity.dayNames[plusOneDate.get(Calendar.DAY_OF_WEEK) - 1];
                        String plusTwoWeekday = this.activity.dayNames[plusTwoDate.get(Calendar.DAY_OF_WEEK) - 1];
                        String plusThreeWeekday = this.activity.dayNames[plusThreeDate.get(Calendar.DAY_OF_WEEK) - 1];
                        leapWeekdayTwo.setText("" + plusOneWeekday);
                        upcomingWeekdayA.setText("" + plusTwoWeekday);
                        upcomingWeekdayB.setText("" + plusThreeWeekday);
                        upcomingWeekdayC.setText("" + plusFourWeekday);
                        birthWeekdayView.setText("(" + birthWeekday + ")");
                        leapDateTwo.setText(ToastUtil.formatNumber("" + birthDay) + "-"
                                + ToastUtil.formatNumber("" + birthMonth) + "-" + yearPlusOne);
                        upcomingDateA.setText(ToastUtil.formatNumber("" + birthDay) + "-"
                                + ToastUtil.formatNumber("" + birthMonth) + "-" + yearPlusTwo);
                        upcomingDateB.setText(ToastUtil.formatNumber("" + birthDay) + "-"
                                + ToastUtil.formatNumber("" + birthMonth) + "-" + yearPlusThree);
                        finalDate = ToastUtil.formatNumber("" + birthDay) + "-"
                                + ToastUtil.formatNumber("" + birthMonth) + "-" + yearPlusFour;
                    } else {
                        // This year's birthday has passed: start from next year
                        String plusFourWeekday = this.activity.dayNames[plusFourDate.get(Calendar.DAY_OF_WEEK) - 1];
                        String birthWeekday = this.activity.dayNames[birthDate.get(Calendar.DAY_OF_WEEK) - 1];
                        String plusOneWeekday = this.activity.dayNames[plusOneDate.get(Calendar.DAY_OF_WEEK) - 1];
                        String plusTwoWeekday = this.activity.dayNames[plusTwoDate.get(Calendar.DAY_OF_WEEK) - 1];
                        String plusThreeWeekday = this.activity.dayNames[plusThreeDate.get(Calendar.DAY_OF_WEEK) - 1];
                        String plusFiveWeekday = this.activity.dayNames[plusFiveDate.get(Calendar.DAY_OF_WEEK) - 1];
                        leapWeekdayOne.setText("" + plusOneWeekday);
                        leapWeekdayTwo.setText("" + plusTwoWeekday);
                        upcomingWeekdayA.setText("" + plusThreeWeekday);
                        upcomingWeekdayB.setText("" + plusFourWeekday);
                        upcomingWeekdayC.setText("" + plusFiveWeekday);
                        birthWeekdayView.setText("(" + birthWeekday + ")");
                        leapDateOne.setText(ToastUtil.formatNumber("" + birthDay) + "-"
                                + ToastUtil.formatNumber("" + birthMonth) + "-" + yearPlusOne);
                        leapDateTwo.setText(ToastUtil.formatNumber("" + birthDay) + "-"
                                + ToastUtil.formatNumber("" + birthMonth) + "-" + yearPlusTwo);
                        upcomingDateA.setText(ToastUtil.formatNumber("" + birthDay) + "-"
                                + ToastUtil.formatNumber("" + birthMonth) + "-" + yearPlusThree);
                        upcomingDateB.setText(ToastUtil.formatNumber("" + birthDay) + "-"
                                + ToastUtil.formatNumber("" + birthMonth) + "-" + yearPlusFour);
                        finalDate = ToastUtil.formatNumber("" + birthDay) + "-"
                                + ToastUtil.formatNumber("" + birthMonth) + "-" + yearPlusFive;
                    }
                    // Each of the three branches sets finalDate, which feeds the last entry.
                    upcomingDateFinal.setText(finalDate);
                }
            } else {
                ToastUtil.showToast(this.activity, "Please enter a date");
            }
        } else if (HtmlBuilder.textLength(this.yearInput) > 0 && HtmlBuilder.textLength(this.monthInput) > 0
                && HtmlBuilder.textLength(this.dayInput) > 0 && HtmlBuilder.textLength(this.year2Input) > 0
                && HtmlBuilder.textLength(this.month2Input) > 0 && HtmlBuilder.textLength(this.day2Input) > 0) {
            // Both dates are parsed before either is validated, and both are stored on the
            // activity.
            this.activity.yearA = Integer.parseInt(this.yearInput.getText().toString());
            this.activity.monthA = Integer.parseInt(this.monthInput.getText().toString());
            this.activity.dayA = Integer.parseInt(this.dayInput.getText().toString());
            this.activity.yearB = Integer.parseInt(this.year2Input.getText().toString());
            this.activity.monthB = Integer.parseInt(this.month2Input.getText().toString());
            this.activity.dayB = Integer.parseInt(this.day2Input.getText().toString());
            boolean firstValid = age_diff.isValidDate(ToastUtil.formatNumber("" + this.activity.dayA) + "/"
                    + ToastUtil.formatNumber("" + this.activity.monthA) + "/" + this.activity.yearA);
            boolean secondValid = age_diff.isValidDate(ToastUtil.formatNumber("" + this.activity.dayB) + "/"
                    + ToastUtil.formatNumber("" + this.activity.monthB) + "/" + this.activity.yearB);
            // Either date failing shows a single toast and returns with the results still hidden.
            if (!firstValid || !secondValid) {
                ToastUtil.showToast(this.activity, "Enter Valid Date");
                return;
            }
            this.resetButton.setVisibility(View.VISIBLE);
            this.resultCard.setVisibility(View.VISIBLE);
            // Two-date mode makes both the activity's resultLayout and this listener's
            // resultLayout visible, whereas age mode shows the activity's resultPanel.
            this.activity.resultLayout.setVisibility(View.VISIBLE);
            this.resultLayout.setVisibility(View.VISIBLE);
            // In UTC there are no zone shifts, and set(y, m, d) keeps the current time of day. Both
            // instants share it, so their difference is whole days.
            Calendar firstDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            firstDate.set(this.activity.yearA, this.activity.monthA - 1, this.activity.dayA);
            long firstMillis = firstDate.getTimeInMillis();
            // Cloning firstDate, rather than calling getInstance again, gives the second date the
            // very same time of day. A fresh instance could read a later clock value and add stray
            // milliseconds.
            Calendar secondDate = (Calendar) firstDate.clone();
            secondDate.set(this.activity.yearB, this.activity.monthB - 1, this.activity.dayB);
            long secondMillis = secondDate.getTimeInMillis();
            // The difference is read as a date counted from the epoch
            if (firstMillis >= secondMillis) {
                // The larger instant minus the smaller keeps elapsedTime non-negative, so its UTC
                // date is at or after the epoch. Equal dates give 0, which reads as the epoch
                // itself and yields 0 years, 0 months and 0 days.
                this.activity.elapsedTime = firstMillis - secondMillis;
                Calendar difference = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                difference.setTimeInMillis(this.activity.elapsedTime);
                // The gap is read as a date in UTC. Day-of-month minus 1 goes to diffDays (days),
                // the year minus 1970 to diffYears (years), and the zero-based month to diffMonths
                // (months). For example, a 400-day gap lands on 5 Feb 1971, giving 1 year, 1 month
                // and 4 days.
                this.activity.diffDays = difference.get(Calendar.DAY_OF_MONTH) - 1;
                this.activity.diffYears = difference.get(Calendar.YEAR) - 1970;
                this.activity.diffMonths = difference.get(Calendar.MONTH);
            }
            // Strictly greater, so exactly one of the two blocks runs for any pair of instants.
            // This one mirrors the first with the order reversed.
            if (secondMillis > firstMillis) {
                this.activity.elapsedTime = secondMillis - firstMillis;
                Calendar difference = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                difference.setTimeInMillis(this.activity.elapsedTime);
                this.activity.diffDays = difference.get(Calendar.DAY_OF_MONTH) - 1;
                this.activity.diffYears = difference.get(Calendar.YEAR) - 1970;
                this.activity.diffMonths = difference.get(Calendar.MONTH);
            }
            // Every ordering of the two dates writes the same years and months views and leaves
            // both builders empty. The branches only single out the case where the two dates are
            // identical.
            int yearA = this.activity.yearA;
            int yearB = this.activity.yearB;
            StringBuilder dayPrefix;
            StringBuilder dayText;
            if (yearA < yearB) {
                this.diffYearsView.setText("" + ToastUtil.formatNumber("" + this.activity.diffYears));
                this.diffMonthsView.setText("" + ToastUtil.formatNumber("" + this.activity.diffMonths));
                dayPrefix = new StringBuilder("");
                dayText = new StringBuilder("");
            } else if (yearB < yearA) {
                this.diffYearsView.setText("" + ToastUtil.formatNumber("" + this.activity.diffYears));
                this.diffMonthsView.setText("" + ToastUtil.formatNumber("" + this.activity.diffMonths));
                dayPrefix = new StringBuilder("");
                dayText = new StringBuilder("");
            } else {
                if (yearA != yearB) {
                    return;
                }
                int monthA = this.activity.monthA;
                int monthB = this.activity.monthB;
                if (monthA < monthB) {
                    this.diffYearsView.setText("" + ToastUtil.formatNumber("" + this.activity.diffYears));
                    this.diffMonthsView.setText("" + ToastUtil.formatNumber("" + this.activity.diffMonths));
                    dayPrefix = new StringBuilder("");
                    dayText = new StringBuilder("");
                } else if (monthA > monthB) {
                    this.diffYearsView.setText("" + ToastUtil.formatNumber("" + this.activity.diffYears));
                    this.diffMonthsView.setText("" + ToastUtil.formatNumber("" + this.activity.diffMonths));
                    dayPrefix = new StringBuilder("");
                    dayText = new StringBuilder("");
                } else if (monthA == monthB && this.activity.dayA < this.activity.dayB) {
                    this.diffYearsView.setText("" + ToastUtil.formatNumber("" + this.activity.diffYears));
                    this.diffMonthsView.setText("" + ToastUtil.formatNumber("" + this.activity.diffMonths));
                    dayPrefix = new StringBuilder("");
                    dayText = new StringBuilder("");
                } else {
                    // Reached with equal years and months and dayA not below dayB. If the days are
                    // also equal the dates are identical: the message replaces the results and the
                    // method returns before diffDaysView is touched. If dayA is larger, the views
                    // are filled below.
                    if (monthA != monthB || this.activity.dayA <= this.activity.dayB) {
                        if (monthA == monthB && yearA == yearB && this.activity.dayA == this.activity.dayB) {
                            // resultLayout, made visible above, is hidden again so only the
                            // message shows; resetButton and resultCard stay visible.
                            this.messageView.setVisibility(View.VISIBLE);
                            this.resultLayout.setVisibility(View.GONE);
                            this.messageView.setText("Both are born on the same day");
                        }
                        return;
                    }
                    this.diffYearsView.setText("" + ToastUtil.formatNumber("" + this.activity.diffYears));
                    this.diffMonthsView.setText("" + ToastUtil.formatNumber("" + this.activity.diffMonths));
                    dayPrefix = new StringBuilder("");
                    dayText = new StringBuilder("");
                }
            }
            // Both builders are empty, so the day view shows only formatNumber applied to
            // diffDays.
            this.diffDaysView.setText(dayPrefix
                    .append(ToastUtil.formatNumber(dayText.append(this.activity.diffDays).toString())).toString());
        } else {
            // Two-date mode with at least one of the six fields empty.
            ToastUtil.showToast(this.activity, "Please enter a date");
        }
    }
}
