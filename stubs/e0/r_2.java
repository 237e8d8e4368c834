// Stand-in for androidx.recyclerview's ChildHelper (package-private): w is its callback over the RecyclerView,
// x the bucket of hidden child indexes, S = unhideViewInternal.
package e0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class r_2 {
    public final Object w;
    public final Object x = new E5.k();
    public final ArrayList<View> hidden = new ArrayList<>();

    public r_2(RecyclerView recyclerView) {
        this.w = new y0.v_2(recyclerView);
    }

    public boolean S(View view) {
        return hidden.remove(view);
    }
}
