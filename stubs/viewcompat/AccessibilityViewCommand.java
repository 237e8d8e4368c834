// androidx.core's AccessibilityViewCommand as its ViewPager2 page command uses it: perform(view).
package viewcompat;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean perform(View view);
}
