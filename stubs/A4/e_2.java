// Stand-in for Firebase In-App Messaging's Logging (not served): a = logd.
package A4;

import android.util.Log;

public final class e_2 {
    public static void a(String message) {
        if (Log.isLoggable("FIAM.Display", Log.DEBUG)) {
            Log.d("FIAM.Display", message);
        }
    }
}
