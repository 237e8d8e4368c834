// Stand-in for the Google Mobile Ads SDK's ad WebView wrapper (not served), the target of a click GMSG.
package com.google.android.gms.internal.ads;

public class AdWebView {
}
