// Stand-in for a Google Mobile Ads SDK flag (not served): always off, so loads start on the calling thread.
package com.google.android.gms.internal.ads;

public final class b8 {
    public static final b8 d = new b8();

    public Object s() {
        return Boolean.FALSE;
    }
}
