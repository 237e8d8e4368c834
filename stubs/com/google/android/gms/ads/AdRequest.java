// Stand-in for the Google Mobile Ads SDK (not served): a request holds the first commit's own copy of the
// SDK's request settings (app.ads.RequestConfig), built from the builder role of app.util.MultiTypeHolder.
package com.google.android.gms.ads;

import app.ads.RequestBuilder;
import app.ads.RequestConfig;
import app.util.MultiTypeHolder;

public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "B3EEABB8EE11C2BE770B684D95219ECB";

    public final RequestConfig config;

    public AdRequest(MultiTypeHolder builder) {
        this.config = new RequestConfig((RequestBuilder) builder.target);
    }
}
