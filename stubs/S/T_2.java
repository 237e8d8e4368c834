// Shrinker name of androidx.core's ViewCompat as shrunk: a is its view map, b = dispatchApplyWindowInsets.
package S;

import android.view.View;

import java.util.WeakHashMap;

public final class T_2 {
    public static final WeakHashMap a = new WeakHashMap();

    public static void b(View view, y0_2 insets) {
        view.dispatchApplyWindowInsets(insets.platform);
    }
}
