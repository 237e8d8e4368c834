// Stand-in for androidx.webkit's WebMessagePortImpl (internal to androidx.webkit): v is the WebView's port.
package A4;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class h_2 {
    public WebMessagePortBoundaryInterface v;
}
