// Stand-in for the Google Mobile Ads SDK's ad session (not served): a finishes it.
package com.google.android.gms.internal.ads;

public class Vu {
    public boolean finished;

    public void a() {
        finished = true;
    }
}
