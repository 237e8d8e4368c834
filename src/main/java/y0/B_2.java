package y0;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class B_2 {
    public long c;
    public long d;
    public long e;
    public long f;
    public v_2 a;
    public ArrayList b;

    /**
     * Calls J only when g() is false, flag bit 4 is clear and the holder has a RecyclerView.
     */
    public static void b(U_2 holder) {
        int flags = holder.j;
        if(!holder.g()) {
            if ((flags & 4) == 0) {
                RecyclerView recyclerView = holder.r;
                if (recyclerView != null) {
                    holder.getAdapterPosition();
                }
            }
        }
    }

    public abstract boolean a(U_2 oldHolder, U_2 newHolder, A4.p_2 preInfo, A4.p_2 postInfo);


    public abstract void d(U_2 holder);

    /**
     * Does nothing while no listener is set.
     */
    public final void c(U_2 holder) {
        v_2 listener = this.a;
        if (listener != null) {
            boolean removed = true;

            holder.o(true);
            // h is cleared only when i is null, while i is always cleared.
            if (holder.h != null && holder.i == null) {
                holder.h = null;
            }

            holder.i = null;
            // Flag bit 16 skips all removal work.
            if ((holder.j & 16) == 0) {
                RecyclerView recyclerView = listener.a;
                // k0 and l0 bracket the removal; l0 receives whether the view was kept.
                recyclerView.setLayoutFrozen(true);
                e0.r_2 childHelper = new e0.r_2(recyclerView);
                v_2 callback = (v_2) childHelper.w;
                ViewGroup parent = callback.a;
                View view = holder.a;
                int index = parent.indexOfChild(view);
                // A view that is not a child counts as removed. A child is removed only if
                // bucket.m accepts its index.
                if (index == -1) {
                    childHelper.S(view);
                } else {
                    E5.k bucket =(E5.k) childHelper.x;
                    if (bucket.m(index)) {
                       bucket.o(index);
                        childHelper.S(view);
                        callback.a(index);
                    } else {
                        removed = false;
                    }
                }

                if (removed) {

                   U_2 removedHolder = (U_2) recyclerView.getChildViewHolder(view);
                    K_2 recycler = new K_2(recyclerView);
                    // The removed holder goes to the recycler's l, then i.
                    recycler.l(removedHolder);
                    recycler.i(removedHolder);
                    if (Log.isLoggable("RecyclerView", Log.DEBUG)) {
                        Log.d("RecyclerView", "after removing animated view: " + view + ", " + recyclerView);
                    }
                }

                recyclerView.setLayoutFrozen(false);
                // A view that is kept is still removed as detached when k() holds.
                if (!removed && holder.k()) {
                    recyclerView.removeView(view);
                }
            }
        }
    }

    public abstract void e();

    public abstract boolean f();

}
