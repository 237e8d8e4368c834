package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import ads.CalendarUtils;

/**
 * The calendar's settings in the SharedPreferences file "pref". Its callers know it under several method
 * names; each name is one of these reads or writes. Strings read back as "" when absent.
 */
public final class PrefsHelper {
    public SharedPreferences.Editor editor;

    public PrefsHelper(int kind) {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("pref", Context.MODE_PRIVATE);
    }

    /** Whether this app version's database has been copied (RefreshThread stores "db_move" + version code as 1). */
    public static boolean isDatabaseCopied(Context context) {
        return prefs(context).getInt("db_move" + CalendarUtils.getAppVersionCode(context), 0) == 1;
    }

    public void putValue(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public void putString(Context context, String key, String value) {
        putValue(context, key, value);
    }

    public void saveString(Context context, String key, String value) {
        putValue(context, key, value);
    }

    public String getValue(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public String readString(Context context, String key) {
        return getValue(context, key);
    }

    public String getPreference(Context context, String key) {
        return getValue(context, key);
    }

    public String getPrefString(Context context, String key) {
        return getValue(context, key);
    }

    public void putInt(int value, Context context, String key) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public void saveId(int value, Context context, String key) {
        putInt(value, context, key);
    }
}
