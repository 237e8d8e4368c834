// Stand-in for the Google Mobile Ads SDK's JavaScript session WebMessageListener (not served): w is its service.
package com.google.android.gms.internal.ads;

public class Wl {
    public kd w;
}
