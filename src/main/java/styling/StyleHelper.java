package styling;

import android.app.Notification;

/**
 * The Android 12+ notification style of ads.NotificationHelper: custom views are shown inside the
 * system's decoration.
 */
public final class StyleHelper {
    public static Notification.Style style;

    public static void initStyle() {
        style = new Notification.DecoratedCustomViewStyle();
    }

    public static Notification.Style createStyle() {
        return style;
    }
}
