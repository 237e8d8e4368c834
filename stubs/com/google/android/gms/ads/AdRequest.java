// Stand-in for the Google Mobile Ads SDK (not served): a request holds the first commit's own copy of the
// SDK's request settings (app.ads.RequestConfig), built from the builder role of app.util.MultiTypeHolder.
package com.google.android.gms.ads;

import app.ads.RequestBuilder;
import app.ads.RequestConfig;
import app.util.MultiTypeHolder;

public class AdRequest {
    public final RequestConfig config;

    public AdRequest(MultiTypeHolder builder) {
        this.config = new RequestConfig((RequestBuilder) builder.target);
    }
}
