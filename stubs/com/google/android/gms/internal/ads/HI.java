// Stand-in for a Google Mobile Ads SDK internal value (not served): the XI that II's constructor takes.
package com.google.android.gms.internal.ads;

public class HI extends XI {
}
