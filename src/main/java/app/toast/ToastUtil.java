package app.toast;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ads.CalendarUtils;

/** Toasts, two-digit padding and hiding the soft keyboard, for the tool screens. */
public final class ToastUtil {

    public static void showToast(Context context, String message) {
        CalendarUtils.showToast(context, message);
    }

    public static void show(Context context, String message) {
        showToast(context, message);
    }

    /** "7" becomes "07", so a day/month/year date keeps the dd/MM/yyyy length. */
    public static String formatNumber(String number) {
        return CalendarUtils.padTwoDigits(number);
    }

    public static void hideKeyboard(Activity activity, View view) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
