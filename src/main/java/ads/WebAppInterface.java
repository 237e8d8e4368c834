/*
 * Method exposed to JavaScript in a WebView; it shows no toast. A "success" message calls
 * prefs.putInt with 1 and "reg_token" plus the version code. Every message is printed to stdout.
 */
package ads;

import android.webkit.JavascriptInterface;

import com.drarofen.calendar.panchanga.rashiphala.MainActivity;

public final class WebAppInterface {
    public final MainActivity activity;

    public WebAppInterface(MainActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void showToast(String message) {
        if (message.equals("success")) {
            activity.prefs.putInt(1, activity, "reg_token" + CalendarUtils.getAppVersionCode(activity));
        }
        System.out.println("webview interface : ".concat(message));
    }
}
