// Stand-in for Material's ScrimInsetsFrameLayout (internal): the insets, the inset foreground, and
// the navigation menu presenter of the NavigationView it is.
package material;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class ScrimInsetsFrameLayout extends FrameLayout {
    public Rect insets;
    public Drawable insetForeground;
    public NavigationMenuPresenter presenter;

    public ScrimInsetsFrameLayout(Context context) {
        super(context);
    }
}
