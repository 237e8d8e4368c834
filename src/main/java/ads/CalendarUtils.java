/*
 * Static helpers shared by the calendar screens. It holds fixed Kannada name tables for weekdays,
 * months and lunar days, and converts between those names and numbers. It also builds current-date
 * strings, offers small array and string helpers, and wraps Android calls for opening web pages,
 * toasts, pending-intent flags, network checks and the app's version code. The class is abstract
 * with only static members, so it is used without an instance. The name tables and the chains in
 * monthName, monthNumber and weekdayIndex hold the same strings in the same order, so a change to
 * one must be made in the others too.
 */
package ads;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import com.drarofen.calendar.panchanga.rashiphala.R;

import java.util.Calendar;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.PackageInfoCompat;

import util.DateUtils;

public abstract class CalendarUtils {

    /**
     * Seven short weekday names in the same day order as weekdayLongNames, so one index names the
     * same day in both tables.
     */
    public static final String[] weekdayShortNames = new String[]{
            "ಭಾನು", "ಸೋಮ", "ಮಂಗಳ", "ಬುಧ", "ಗುರು", "ಶುಕ್ರ",  "ಶನಿ",
    };

    /**
     * Twelve month names indexed 0 to 11, matching monthName, so monthNames[i] equals monthName(i)
     * and monthNumber(monthNames[i]) returns i + 1.
     */
    public static final String[] monthNames = new String[]{
            "ಜನವರಿ", "ಫೆಬ್ರವರಿ", "ಮಾರ್ಚ್", "ಏಪ್ರಿಲ್", "ಮೇ", "ಜೂನ್", "ಜುಲೈ", "ಆಗಸ್ಟ್", "ಸೆಪ್ಟೆಂಬರ್", "ಅಕ್ಟೋಬರ್", "ನವೆಂಬರ್", "ಡಿಸೆಂಬರ್"
    };

    /**
     * Order matches weekdayIndex, so weekdayIndex(weekdayLongNames[i]) returns i for every i from
     * 0 to 6.
     */
    public static final String[] weekdayLongNames = new String[]{
            "ಭಾನುವಾರ", "ಸೋಮವಾರ", "ಮಂಗಳವಾರ", "ಬುಧವಾರ", "ಗುರುವಾರ", "ಶುಕ್ರವಾರ",  "ಶನಿವಾರ"
    };

    public static final String[] lunarPhaseNames = new String[]{
            "ಅಮಾವಾಸ್ಯೆ", "ಹುಣ್ಣಿಮೆ", "ಏಕಾದಶಿ", "ಪ್ರದೋಷ", "ಷಷ್ಠಿ", "ಚೌತಿ", "ಶಿವರಾತ್ರಿ", "ಸಂಕಷ್ಟ ಚತುರ್ಥಿ"
    };

    /**
     * Eight drawable ids; TabSetupCallback in mode 0 indexes this array by tab position, so only
     * positions 0 to 7 have an icon here.
     */
    public static final int[] drawableIds = new int[]{
            R.drawable.click, R.drawable.shubham, R.drawable.subham, R.drawable.sankranthi, R.drawable.vrutha, R.drawable.sankata, R.drawable.upavasam, R.drawable.puja
    };


    /**
     * Tries a Custom Tab first. If building or launching it throws ActivityNotFoundException or
     * NullPointerException, it falls back to a plain view intent. If that also finds no activity,
     * the ActivityNotFoundException is only logged.
     */
    public static void openInCustomTab(final Context context, final String url) {
        try {
            final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            final Bundle exitAnimation = ActivityOptions.makeCustomAnimation(context,
                    android.R.anim.slide_in_left, android.R.anim.slide_out_right).toBundle();
            builder.setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);

            // OR-ing with 0xFF000000 forces the alpha byte to opaque, so 0x80336699 becomes
            // 0xFF336699; the secondary toolbar colour keeps its own alpha.
            final Integer navigationBarColor = ContextCompat.getColor(context, R.color.row2_1) | 0xFF000000;
            final Integer toolbarColor = 0xFF000000 | ContextCompat.getColor(context, R.color.row2_1);
            final Integer secondaryToolbarColor = ContextCompat.getColor(context, R.color.row2_1);

            final Bundle colorBundle = new Bundle();
            colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
            colorBundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", secondaryToolbarColor);
            colorBundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", navigationBarColor);
            builder.setToolbarColor(toolbarColor).setSecondaryToolbarColor(secondaryToolbarColor);

            builder.build().launchUrl(context, Uri.parse(url));

        } catch (final ActivityNotFoundException | NullPointerException e) {
            e.printStackTrace();
            try {
                // The fallback asks the system for any activity that can view the URL as a
                // browsable link, without Custom Tab styling.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            } catch (final ActivityNotFoundException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Every slot is set to "" rather than left null, so callers can read or concatenate entries at
     * once; size 0 gives an empty array and a negative size throws NegativeArraySizeException.
     */
    public static String[] newEmptyStringArray(final int size) {
        final String[] strings = new String[size];
        for (int i = 0; i < size; i++) {
            strings[i] = "";
        }
        return strings;
    }

    /**
     * Picks a starting count from monthNum: 31, 30, 28 or 29 for monthNum 3, and 0 for any other
     * value. It then fills the array from its last slot backwards, passing the count to
     * DateUtils.formatDay and lowering it by one per slot. For numDays 3 and monthNum 1, the slots
     * get formatDay("", 29), formatDay("", 30) and formatDay("", 31) from first to last.
     */
    public static String[] daysOfMonth(final int numDays, final int monthNum, final int year) {
        final String[] days = new String[numDays];
        int finalNumDays;

        switch (monthNum) {
            case 1:
            case 2:
            case 4:
            case 6:
            case 8:
            case 9:
            case 11:
                finalNumDays = 31;
                break;
            case 3:
                // Gregorian leap rule: year 400 gives 29, year 100 gives 28, year 8 gives 29.
                finalNumDays = (year % 400 == 0 || (year % 4 == 0 && year % 100 != 0)) ? 29 : 28;
                break;
            case 5:
            case 7:
            case 10:
            case 12:
                finalNumDays = 30;
                break;
            default:
                finalNumDays = 0;
                break;
        }

        // Counting down from numDays puts the starting count in the last slot; numDays 0 returns
        // the empty array at once.
        int index = numDays;
        while (true) {
            final int len = finalNumDays;
            if (index <= 0) {
                return days;
            }
            days[index - 1] = DateUtils.formatDay("", len);
            index--;
            finalNumDays = len - 1;
        }
    }

    /**
     * API 31 and up need every PendingIntent to state its mutability, so the immutable flag is
     * added there.
     */
    public static int pendingIntentFlags() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            return PendingIntent.FLAG_UPDATE_CURRENT;
        }
    }
     
    @SuppressWarnings("unused")
    public static void queryDateMatch(final DatabaseHelper dbHelper, final String value) {
        final Cursor cursor = dbHelper.query("select date from regional_main where  year > '2019' ");
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            cursor.getString(0).equals(value);
        }
        cursor.close();
    }

    /**
     * Calendar.MONTH is zero-based, hence month + 1; nothing is zero-padded, so day 7 of the third
     * month gives "7/3/" followed by the year.
     */
    public static String currentDateSlash() {
        final Calendar calendar = Calendar.getInstance();
        final int month = calendar.get(Calendar.MONTH);
        final int year = calendar.get(Calendar.YEAR);
        return calendar.get(Calendar.DAY_OF_MONTH) + "/" + (month + 1) + "/" + year;
    }

    /**
     * Builds the same unpadded day/month/year string as currentDateSlash from its own fresh
     * Calendar.
     */
    public static String currentDateLabel() {
        final Calendar calendar = Calendar.getInstance();
        final int month = calendar.get(Calendar.MONTH);
        final int year = calendar.get(Calendar.YEAR);
        return calendar.get(Calendar.DAY_OF_MONTH) + "/" + (month + 1) + "/" + year;
    }

    /**
     * Maps a zero-based month index to the names in monthNames; any pos outside 0 to 11 falls
     * through every case and returns "".
     */
    public static String monthName(final int pos) {
        String monthText = "";

        switch (pos) {
            case 0: {
                monthText = "ಜನವರಿ";
                break;
            }
            case 1: {
                monthText = "ಫೆಬ್ರವರಿ";
                break;
            }
            case 2: {
                monthText = "ಮಾರ್ಚ್";
                break;
            }
            case 3: {
                monthText = "ಏಪ್ರಿಲ್";
                break;
            }
            case 4: {
                monthText = "ಮೇ";
                break;
            }
            case 5: {
                monthText = "ಜೂನ್";
                break;
            }
            case 6: {
                monthText = "ಜುಲೈ";
                break;
            }
            case 7: {
                monthText = "ಆಗಸ್ಟ್";
                break;
            }
            case 8: {
                monthText = "ಸೆಪ್ಟೆಂಬರ್";
                break;
            }
            case 9: {
                monthText = "ಅಕ್ಟೋಬರ್";
                break;
            }
            case 10: {
                monthText = "ನವೆಂಬರ್";
                break;
            }
            case 11: {
                monthText = "ಡಿಸೆಂಬರ್";
                break;
            }
        }
        return monthText;
    }

    /**
     * Each test compares the whole label, so an exact match gives the one-based month and anything
     * else gives 0; a null label throws NullPointerException at the first equals.
     */
    public static int monthNumber(final String label) {
        int monthNum = 0;

        if (label.equals("ಜನವರಿ")) {
            monthNum = 1;
        }

        if (label.equals("ಫೆಬ್ರವರಿ")) {
            monthNum = 2;
        }

        if (label.equals("ಮಾರ್ಚ್")) {
            monthNum = 3;
        }

        if (label.equals("ಏಪ್ರಿಲ್")) {
            monthNum = 4;
        }

        if (label.equals("ಮೇ")) {
            monthNum = 5;
        }

        if (label.equals("ಜೂನ್")) {
            monthNum = 6;
        }

        if (label.equals("ಜುಲೈ")) {
            monthNum = 7;
        }

        if (label.equals("ಆಗಸ್ಟ್")) {
            monthNum = 8;
        }

        if (label.equals("ಸೆಪ್ಟೆಂಬರ್")) {
            monthNum = 9;
        }

        if (label.equals("ಅಕ್ಟೋಬರ್")) {
            monthNum = 10;
        }

        if (label.equals("ನವೆಂಬರ್")) {
            monthNum = 11;
        }

        if (label.equals("ಡಿಸೆಂಬರ್")) {
            monthNum = 12;
        }

        return monthNum;
    }

    /**
     * Returns the zero-based position in weekdayLongNames order; an unmatched label also yields 0,
     * the same value as the first name.
     */
    public static int weekdayIndex(final String label) {
        int dayPos = 0;

        if (label.equals("ಭಾನುವಾರ")) {
            dayPos = 0;
        }

        if (label.equals("ಸೋಮವಾರ")) {
            dayPos = 1;
        }

        if (label.equals("ಮಂಗಳವಾರ")) {
            dayPos = 2;
        }

        if (label.equals("ಬುಧವಾರ")) {
            dayPos = 3;
        }

        if (label.equals("ಗುರುವಾರ")) {
            dayPos = 4;
        }

        if (label.equals("ಶುಕ್ರವಾರ")) {
            dayPos = 5;
        }

        if (label.equals("ಶನಿವಾರ")) {
            dayPos = 6;
        }

        return dayPos;
    }

    /**
     * Sizes the array by the cursor's row count and copies each distinct year in query order; the
     * cursor is closed before the array is returned.
     */
    @SuppressWarnings("unused")
    public static String[] queryYears(final DatabaseHelper dbHelper) {
        final Cursor cursor = dbHelper.query("select distinct year from regional_main");
        final String[] years = new String[cursor.getCount()];

        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            years[i] = cursor.getString(0);
        }
        cursor.close();
        return years;
    }

    /**
     * A null active network (none up) and one that is not yet connected both give false.
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return false;
        }
        return true;
    }

    /**
     * The result holds all of a followed by all of b; a null argument throws NullPointerException
     * when its length is read.
     */
    public static String[] concatArrays(final String[] a, final String[] b) {
        final int aLen = a.length;
        final int bLen = b.length;
        final String[] c = new String[aLen + bLen];
        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);
        return c;
    }

    /**
     * Only a one-character value is prefixed, so "7" becomes "07" while "" and "12" come back
     * unchanged; a null value throws.
     */
    public static String padTwoDigits(String value) {
        if (value.length() == 1) { // if one digit only
            value = "0" + value;
        }
        return value;
    }

    /**
     * Concatenating with "" turns a null msg into the text "null" instead of failing; the toast is
     * centred on screen.
     */
    public static void showToast(final Context context, final String msg) {
        Toast toast = Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Looks up this package's own PackageInfo; if the lookup throws, the exception is only logged
     * and pInfo stays null.
     */
    public static int getAppVersionCode(final Context context) {
        PackageInfo pInfo = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // From API 28 the code is read through PackageInfoCompat.getLongVersionCode; below 28, versionCode is read directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The cast keeps only the low 32 bits of the long version code.
            return (int) PackageInfoCompat.getLongVersionCode(pInfo);

        } else {
            return pInfo.versionCode;
        }

    }

}
