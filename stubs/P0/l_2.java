// Stand-in for androidx.webkit's WebViewFeatureInternal (internal to androidx.webkit): a is the
// WEB_MESSAGE_ARRAY_BUFFER feature, b = isSupportedByWebView.
package P0;

import androidx.webkit.WebViewFeature;

public final class l_2 {
    public static final l_2 a = new l_2(WebViewFeature.WEB_MESSAGE_ARRAY_BUFFER);
    public final String feature;

    public l_2(String feature) {
        this.feature = feature;
    }

    public boolean b() {
        return WebViewFeature.isFeatureSupported(feature);
    }
}
