// Stand-in for the Google Mobile Ads SDK's logging/precondition helper (not served): logError logs an
// error, checkState checks a state.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdUtil {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
