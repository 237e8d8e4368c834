// Stand-in for the Google Mobile Ads SDK's executor holder (not served): a is the UI-thread executor.
package com.google.android.gms.internal.ads;

public final class Pd {
    public static final Od a = new Od();
}
