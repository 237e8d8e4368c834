// Stand-in for androidx.core's WindowInsetsCompat.Impl (internal to androidx.core).
package viewcompat;

/**
 * Unlike androidx.core's base Impl (Insets.NONE, never consumed, returns its host), these methods
 * use the platform insets.
 */
public class WindowInsetsCompatImpl {
    public final WindowInsetsCompat host;

    public WindowInsetsCompatImpl(WindowInsetsCompat host) {
        this.host = host;
    }

    public Insets getSystemWindowInsets() {
        return new Insets(host.getSystemWindowInsetLeft(), host.getSystemWindowInsetTop(), host.getSystemWindowInsetRight(), host.getSystemWindowInsetBottom());
    }

    public boolean isConsumed() {
        return host.platform.isConsumed();
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return new WindowInsetsCompat(host.platform.consumeSystemWindowInsets());
    }
}
