// Stand-in for ViewPager2's PageAwareAccessibilityProvider (internal to androidx.viewpager2): its pager.
package viewpager2;

import androidx.viewpager2.widget.ViewPager2;

public class PageAwareAccessibilityProvider {
    public ViewPager2 viewPager;
}
