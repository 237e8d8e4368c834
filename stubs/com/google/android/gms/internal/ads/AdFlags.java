// Stand-in for the Google Mobile Ads SDK's flag registry (not served): no flags, nothing to initialize.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdFlags {
    public static final Object appOpenAdOpenBetaApi = "gads:app_open_ad_open_beta_api:enabled";

    public static void initialize(Context context) {
    }
}
