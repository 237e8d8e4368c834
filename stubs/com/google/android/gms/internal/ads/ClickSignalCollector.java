// Stand-in for the Google Mobile Ads SDK's click-signal collector (not served): keeps the parameters of the
// last click message.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class ClickSignalCollector {
    public Map lastParams;
}
