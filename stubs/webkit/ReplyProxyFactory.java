// Stand-in for androidx.webkit's peer factory lambda (internal): makes the reply proxy for its boundary object.
package webkit;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class ReplyProxyFactory implements Callable<Object> {
    public final Object boundary;

    public ReplyProxyFactory(Object boundary) {
        this.boundary = boundary;
    }

    @Override
    public Object call() {
        return new JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface) boundary);
    }
}
