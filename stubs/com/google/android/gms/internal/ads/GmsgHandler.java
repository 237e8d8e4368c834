// Stand-in for the Google Mobile Ads SDK's GMSG handler interface (not served): handle handles a message
// with its parameters for the given target.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface GmsgHandler {
    void handle(Object target, Map params);
}
