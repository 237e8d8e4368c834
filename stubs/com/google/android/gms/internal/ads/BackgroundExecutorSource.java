// Stand-in for a Google Mobile Ads SDK internal (not served): the source of the background executor.
package com.google.android.gms.internal.ads;

public class BackgroundExecutorSource {
}
