// Stand-in for a Google Mobile Ads SDK internal value type (not served), the second part of II.
package com.google.android.gms.internal.ads;

public class XI {
}
