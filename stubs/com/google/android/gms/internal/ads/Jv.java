// Stand-in for the Google Mobile Ads SDK's logging/precondition helper (not served): s logs an error,
// f0 checks a state.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Jv {
    public static void s(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void f0(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
