// Stand-in for ViewPager2's PageAwareAccessibilityProvider (internal to androidx.viewpager2): y is its pager.
package S4;

import androidx.viewpager2.widget.ViewPager2;

public class w_2 {
    public ViewPager2 y;
}
