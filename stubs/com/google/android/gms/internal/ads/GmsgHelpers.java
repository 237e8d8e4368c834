// Stand-in for the Google Mobile Ads SDK's GMSG helpers (not served): collectClickSignals hands a click
// message's parameters to the click-signal collector, resolveClickUrl resolves the click URL for the ad
// view.
package com.google.android.gms.internal.ads;

import java.util.Map;

import concurrent.FutureResult;

public final class GmsgHelpers {
    public static void collectClickSignals(Map params, ClickSignalCollector signals) {
        if (signals != null) {
            signals.lastParams = params;
        }
    }

    public static FutureResult resolveClickUrl(AdWebView event, String url) {
        FutureResult result = new FutureResult();
        result.set(url);
        return result;
    }
}
