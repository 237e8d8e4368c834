// Stand-in for androidx.recyclerview's ItemAnimatorRestoreListener / ChildHelper callback (package-private):
// the RecyclerView, and removeViewAt.
package recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewCallback {
    public final RecyclerView recyclerView;

    public RecyclerViewCallback(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void removeViewAt(int index) {
        recyclerView.removeViewAt(index);
    }
}
