// Stand-in for Firebase In-App Messaging's Logging (not served).
package com.google.firebase.inappmessaging.display.internal;

import android.util.Log;

public final class Logging {
    public static void logd(String message) {
        if (Log.isLoggable("FIAM.Display", Log.DEBUG)) {
            Log.d("FIAM.Display", message);
        }
    }
}
