// Stand-in for androidx.recyclerview's ChildHelper (package-private): its callback over the RecyclerView,
// the bucket of hidden child indexes, and unhideViewInternal.
package recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ChildHelper {
    public final RecyclerViewCallback callback;
    public final Bucket bucket = new Bucket();
    public final ArrayList<View> hidden = new ArrayList<>();

    public ChildHelper(RecyclerView recyclerView) {
        this.callback = new RecyclerViewCallback(recyclerView);
    }

    public boolean unhideViewInternal(View view) {
        return hidden.remove(view);
    }
}
