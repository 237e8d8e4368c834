// Stand-in for a Google Mobile Ads SDK flag (not served): always off, so loads start on the calling thread.
package com.google.android.gms.internal.ads;

public final class BackgroundLoadFlag {
    public static final BackgroundLoadFlag instance = new BackgroundLoadFlag();

    public Object get() {
        return Boolean.FALSE;
    }
}
