// androidx.core's WindowInsetsCompat over the platform insets, with its implementation (private there).
package viewcompat;

import android.view.WindowInsets;

public class WindowInsetsCompat {
    public final WindowInsets platform;
    public final WindowInsetsCompatImpl impl;

    public WindowInsetsCompat(WindowInsets platform) {
        this.platform = platform;
        this.impl = new WindowInsetsCompatImpl(this);
    }

    public int getSystemWindowInsetBottom() {
        return platform.getSystemWindowInsetBottom();
    }

    public int getSystemWindowInsetLeft() {
        return platform.getSystemWindowInsetLeft();
    }

    public int getSystemWindowInsetRight() {
        return platform.getSystemWindowInsetRight();
    }

    public int getSystemWindowInsetTop() {
        return platform.getSystemWindowInsetTop();
    }
}
