// Stand-in for Material's ScrimInsetsFrameLayout (internal): w are the insets, v the inset foreground,
// D the navigation menu presenter of the NavigationView it is.
package z3;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class t_2 extends FrameLayout {
    public Rect w;
    public Drawable v;
    public q_2 D;

    public t_2(Context context) {
        super(context);
    }
}
