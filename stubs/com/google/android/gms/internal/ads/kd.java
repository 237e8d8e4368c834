// Stand-in for the Google Mobile Ads SDK's JavaScript session service state (not served): y maps session ids
// to sessions, t starts one.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public class kd {
    public final HashMap y = new HashMap();

    public static void t(kd service, String adSessionId) {
        service.y.put(adSessionId, new Vu());
    }
}
