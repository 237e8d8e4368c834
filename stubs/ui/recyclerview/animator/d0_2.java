// Stand-in for androidx.recyclerview's ViewBoundsCheck.Callback (package-private in androidx.recyclerview):
// c = getParentEnd, e = getChildStart, f = getChildAt, g = getParentStart, h = getChildEnd.
package ui.recyclerview.animator;

import android.view.View;

public interface d0_2 {
    int c();

    int e(View view);

    View f(int index);

    int g();

    int h(View view);
}
