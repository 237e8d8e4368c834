// Stand-in for androidx.webkit's JavaScriptReplyProxyImpl (internal to androidx.webkit): the reply proxy
// over the WebView's boundary object.
package webkit;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JavaScriptReplyProxyImpl {
    public final JsReplyProxyBoundaryInterface boundary;

    public JavaScriptReplyProxyImpl(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
