// Stand-in for the Google Mobile Ads SDK's ad session (not served): finish finishes it.
package com.google.android.gms.internal.ads;

public class JavaScriptSession {
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
