// Stand-in for the Google Mobile Ads SDK's flag registry (not served): no flags, nothing to initialize.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class D7 {
    public static final Object za = "gads:app_open_ad_open_beta_api:enabled";

    public static void a(Context context) {
    }
}
