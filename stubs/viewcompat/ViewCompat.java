// androidx.core's ViewCompat as its library callers use it: dispatchApplyWindowInsets over this package's
// WindowInsetsCompat.
package viewcompat;

import android.view.View;

public final class ViewCompat {
    public static void dispatchApplyWindowInsets(View view, WindowInsetsCompat insets) {
        view.dispatchApplyWindowInsets(insets.platform);
    }
}
