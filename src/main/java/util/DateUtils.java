package util;

public final class DateUtils {
    /** The day number as text after the given prefix, e.g. ("", 7) gives "7". */
    public static String formatDay(String prefix, int day) {
        return prefix + day;
    }
}
