// androidx.recyclerview's RecyclerView.LayoutManager with its package-private width.
package recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutManager extends RecyclerView.LayoutManager {
    public int width;
}
