// Stand-in for a Google Mobile Ads SDK internal value (not served), the first part of II.
package com.google.android.gms.internal.ads;

public class DI {
}
