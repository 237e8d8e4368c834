// Stand-in for androidx.webkit's peer factory lambda (internal): makes the reply proxy for its boundary object.
package N2;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class b_2 implements Callable<Object> {
    public final Object boundary;
    public final int kind;

    public b_2(Object boundary, int kind) {
        this.boundary = boundary;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new P0.h_2((JsReplyProxyBoundaryInterface) boundary);
    }
}
