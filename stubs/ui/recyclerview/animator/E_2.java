// Shrinker name of androidx.recyclerview's RecyclerView.LayoutManager as shrunk: n = its width,
// E/F = left/right padding, u = getChildAt.
package ui.recyclerview.animator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class E_2 extends RecyclerView.LayoutManager {
    public int n;

    public int E() {
        return getPaddingLeft();
    }

    public int F() {
        return getPaddingRight();
    }

    public View u(int index) {
        return getChildAt(index);
    }
}
