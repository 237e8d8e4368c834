// androidx.recyclerview's RecyclerView.LayoutParams with its package-private decoration insets.
package recyclerview;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutParams extends RecyclerView.LayoutParams {
    public final Rect decorInsets = new Rect();

    public LayoutParams(int width, int height) {
        super(width, height);
    }
}
