// Stand-in for the Google Mobile Ads SDK's bundled Guava-like helpers (not served): setIfNull keeps
// the first error in the reference.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHelpers {
    public static boolean setIfNull(AtomicReference reference, Object value) {
        return reference.compareAndSet(null, value);
    }
}
