// androidx.core's OnApplyWindowInsetsListener, over this package's WindowInsetsCompat.
package viewcompat;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
