// Shrinker name of androidx.core's WindowInsetsCompat as shrunk, over the platform insets: a..d = the system
// window insets' bottom, left, right and top; the field a is its implementation.
package S;

import android.view.WindowInsets;

public class y0_2 {
    public final WindowInsets platform;
    public final w0_2 a;

    public y0_2(WindowInsets platform) {
        this.platform = platform;
        this.a = new w0_2(this);
    }

    public int a() {
        return platform.getSystemWindowInsetBottom();
    }

    public int b() {
        return platform.getSystemWindowInsetLeft();
    }

    public int c() {
        return platform.getSystemWindowInsetRight();
    }

    public int d() {
        return platform.getSystemWindowInsetTop();
    }
}
