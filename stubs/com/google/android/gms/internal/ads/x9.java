// Stand-in for the Google Mobile Ads SDK's GMSG helpers (not served): b hands a click message's parameters
// to the click-signal collector, a resolves the click URL for the ad view.
package com.google.android.gms.internal.ads;

import java.util.Map;

import concurrent.FutureResult;

public final class x9 {
    public static void b(Map params, Kj signals) {
        if (signals != null) {
            signals.lastParams = params;
        }
    }

    public static FutureResult a(Xe event, String url) {
        FutureResult result = new FutureResult();
        result.set(url);
        return result;
    }
}
