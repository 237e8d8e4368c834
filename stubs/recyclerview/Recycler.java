// Stand-in for androidx.recyclerview's RecyclerView.Recycler internals (package-private): unscrapView and
// recycleViewHolderInternal, here into the RecyclerView's public pool.
package recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public class Recycler {
    public final RecyclerView recyclerView;

    public Recycler(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void unscrapView(ViewHolder holder) {
        holder.flags &= ~32;
    }

    public void recycleViewHolderInternal(ViewHolder holder) {
        recyclerView.getRecycledViewPool().putRecycledView(holder);
    }
}
