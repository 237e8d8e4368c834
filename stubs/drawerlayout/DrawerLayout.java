// androidx.drawerlayout's DrawerLayout (served) with the package-private members that its own accessibility
// delegate and drag callback (drawerlayout/*, once its inner classes) call, here as public members over the
// real class's public API.
package drawerlayout;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

public class DrawerLayout extends androidx.drawerlayout.widget.DrawerLayout {
    public static final boolean CAN_HIDE_DESCENDANTS = Build.VERSION.SDK_INT >= 19;

    public DrawerLayout(Context context) {
        super(context);
    }

    public static boolean includeChildForAccessibility(View child) {
        return child.getImportantForAccessibility() != View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                && child.getImportantForAccessibility() != View.IMPORTANT_FOR_ACCESSIBILITY_NO;
    }

    public static boolean isDrawerView(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return (Gravity.getAbsoluteGravity(gravity, child.getLayoutDirection()) & (Gravity.LEFT | Gravity.RIGHT)) != 0;
    }

    public int getDrawerViewAbsoluteGravity(View drawerView) {
        return Gravity.getAbsoluteGravity(((LayoutParams) drawerView.getLayoutParams()).gravity, getLayoutDirection());
    }

    public boolean checkDrawerViewAbsoluteGravity(View drawerView, int checkFor) {
        return (getDrawerViewAbsoluteGravity(drawerView) & checkFor) == checkFor;
    }

    public View findVisibleDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && isDrawerVisible(child)) {
                return child;
            }
        }
        return null;
    }

    public View findDrawerWithGravity(int gravity) {
        int absHorizontalGravity = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((getDrawerViewAbsoluteGravity(child) & Gravity.HORIZONTAL_GRAVITY_MASK) == absHorizontalGravity) {
                return child;
            }
        }
        return null;
    }

    /** The drag state and the drawer's offset live in package-private state of the real class: redraw only. */
    public void updateDrawerState(View activeDrawer, int state) {
        invalidate();
    }

    public void setDrawerViewOffset(View drawerView, float slideOffset) {
        invalidate();
    }
}
