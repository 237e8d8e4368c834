// Stand-in for androidx.recyclerview's RecyclerView.Recycler internals (package-private): l = unscrapView,
// i = recycleViewHolderInternal, here into the RecyclerView's public pool.
package y0;

import androidx.recyclerview.widget.RecyclerView;

public class K_2 {
    public final RecyclerView recyclerView;

    public K_2(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void l(U_2 holder) {
        holder.j &= ~32;
    }

    public void i(U_2 holder) {
        recyclerView.getRecycledViewPool().putRecycledView(holder);
    }
}
