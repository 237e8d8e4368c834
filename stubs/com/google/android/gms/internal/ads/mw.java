// Stand-in for the Google Mobile Ads SDK's bundled Guava-like helpers (not served): l keeps the first
// error in the reference.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class mw {
    public static boolean l(AtomicReference reference, Object value) {
        return reference.compareAndSet(null, value);
    }
}
