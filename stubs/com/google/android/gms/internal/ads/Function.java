// Stand-in for the Google Mobile Ads SDK's shrunk Function interface (not served).
package com.google.android.gms.internal.ads;

public interface Function {
    Object apply(Object input);
}
