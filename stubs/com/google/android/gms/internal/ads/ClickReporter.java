// Stand-in for a Google Mobile Ads SDK internal (not served): the click reporter.
package com.google.android.gms.internal.ads;

public class ClickReporter {
}
