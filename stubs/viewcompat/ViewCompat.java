// androidx.core's ViewCompat as its library callers use it: its view map, and dispatchApplyWindowInsets
// over this package's WindowInsetsCompat.
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap viewMap = new WeakHashMap();

    public static void dispatchApplyWindowInsets(View view, WindowInsetsCompat insets) {
        view.dispatchApplyWindowInsets(insets.platform);
    }
}
