// androidx.drawerlayout's DrawerLayout (served) with the package-private members that its own accessibility
// delegate and drag callback (drawerlayout/*, once its inner classes) call under their shrunk names, here
// as public bridges over the real class's public API: d0 = CAN_HIDE_DESCENDANTS,
// m = includeChildForAccessibility, h = findVisibleDrawer, k = getDrawerViewAbsoluteGravity,
// p = isDrawerView, f = findDrawerWithGravity, j = getDrawerLockMode, c = closeDrawer,
// x = updateDrawerState, b = checkDrawerViewAbsoluteGravity, u = setDrawerViewOffset.
package drawerlayout;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

public class DrawerLayout extends androidx.drawerlayout.widget.DrawerLayout {
    public static final boolean d0 = Build.VERSION.SDK_INT >= 19;

    public DrawerLayout(Context context) {
        super(context);
    }

    public static boolean m(View child) {
        return child.getImportantForAccessibility() != View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                && child.getImportantForAccessibility() != View.IMPORTANT_FOR_ACCESSIBILITY_NO;
    }

    public static boolean p(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return (Gravity.getAbsoluteGravity(gravity, child.getLayoutDirection()) & (Gravity.LEFT | Gravity.RIGHT)) != 0;
    }

    public int k(View drawerView) {
        return Gravity.getAbsoluteGravity(((LayoutParams) drawerView.getLayoutParams()).gravity, getLayoutDirection());
    }

    public boolean b(View drawerView, int checkFor) {
        return (k(drawerView) & checkFor) == checkFor;
    }

    public View h() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (p(child) && isDrawerVisible(child)) {
                return child;
            }
        }
        return null;
    }

    public View f(int gravity) {
        int absHorizontalGravity = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((k(child) & Gravity.HORIZONTAL_GRAVITY_MASK) == absHorizontalGravity) {
                return child;
            }
        }
        return null;
    }

    public int j(View drawerView) {
        return getDrawerLockMode(drawerView);
    }

    public void c(View drawerView, boolean animate) {
        closeDrawer(drawerView, animate);
    }

    /** The drag state and the drawer's offset live in package-private state of the real class: redraw only. */
    public void x(View activeDrawer, int state) {
        invalidate();
    }

    public void u(View drawerView, float slideOffset) {
        invalidate();
    }
}
