// Shrinker name of androidx.core's AccessibilityViewCommand as shrunk: g = perform(view).
package T;

import android.view.View;

public interface u_2 {
    boolean g(View view);
}
