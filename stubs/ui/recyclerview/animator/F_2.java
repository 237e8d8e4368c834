// Shrinker name of androidx.recyclerview's RecyclerView.LayoutParams as shrunk: b = the decoration insets.
package ui.recyclerview.animator;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

public class F_2 extends RecyclerView.LayoutParams {
    public final Rect b = new Rect();

    public F_2(int width, int height) {
        super(width, height);
    }
}
