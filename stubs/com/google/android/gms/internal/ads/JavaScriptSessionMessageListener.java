// Stand-in for the Google Mobile Ads SDK's JavaScript session WebMessageListener (not served): service is its
// session service.
package com.google.android.gms.internal.ads;

public class JavaScriptSessionMessageListener {
    public JavaScriptSessionService service;
}
