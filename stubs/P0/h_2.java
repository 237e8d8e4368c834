// Stand-in for androidx.webkit's JavaScriptReplyProxyImpl (internal to androidx.webkit): the reply proxy
// over the WebView's boundary object.
package P0;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class h_2 {
    public final JsReplyProxyBoundaryInterface boundary;

    public h_2(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
