// Stand-in for androidx.core's WindowInsetsCompat.Impl (internal to androidx.core): j = the system window
// insets, m = isConsumed, c = consumeSystemWindowInsets.
package S;

public class w0_2 {
    public final y0_2 host;

    public w0_2(y0_2 host) {
        this.host = host;
    }

    public K.c_2 j() {
        return new K.c_2(host.b(), host.d(), host.c(), host.a());
    }

    public boolean m() {
        return host.platform.isConsumed();
    }

    public y0_2 c() {
        return new y0_2(host.platform.consumeSystemWindowInsets());
    }
}
