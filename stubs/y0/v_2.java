// Stand-in for androidx.recyclerview's ItemAnimatorRestoreListener / ChildHelper callback (package-private):
// a is the RecyclerView, a(index) = removeViewAt.
package y0;

import androidx.recyclerview.widget.RecyclerView;

public class v_2 {
    public final RecyclerView a;

    public v_2(RecyclerView recyclerView) {
        this.a = recyclerView;
    }

    public void a(int index) {
        a.removeViewAt(index);
    }
}
