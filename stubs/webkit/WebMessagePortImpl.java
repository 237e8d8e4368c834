// Stand-in for androidx.webkit's WebMessagePortImpl (internal to androidx.webkit): the WebView's port.
package webkit;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class WebMessagePortImpl {
    public WebMessagePortBoundaryInterface boundaryInterface;
}
