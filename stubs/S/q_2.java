// Shrinker name of androidx.core's OnApplyWindowInsetsListener as shrunk: k = onApplyWindowInsets.
package S;

import android.view.View;

public interface q_2 {
    y0_2 k(View view, y0_2 insets);
}
