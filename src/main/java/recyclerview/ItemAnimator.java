package recyclerview;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class ItemAnimator {
    public long addDuration;
    public long removeDuration;
    public long moveDuration;
    public long changeDuration;
    public RecyclerViewCallback listener;
    public ArrayList finishedListeners;

    /**
     * Calls getAdapterPosition only when isInvalid() is false, flag bit 4 is clear and the holder has a RecyclerView.
     */
    public static void buildAdapterChangeFlagsForAnimations(ViewHolder holder) {
        int flags = holder.flags;
        if(!holder.isInvalid()) {
            if ((flags & 4) == 0) {
                RecyclerView recyclerView = holder.ownerRecyclerView;
                if (recyclerView != null) {
                    holder.getAdapterPosition();
                }
            }
        }
    }

    public abstract boolean animateChange(ViewHolder oldHolder, ViewHolder newHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo);


    public abstract void endAnimation(ViewHolder holder);

    /**
     * Does nothing while no listener is set.
     */
    public final void dispatchAnimationFinished(ViewHolder holder) {
        RecyclerViewCallback listener = this.listener;
        if (listener != null) {
            boolean removed = true;

            holder.setIsRecyclable(true);
            // shadowedHolder is cleared only when shadowingHolder is null, while shadowingHolder is always cleared.
            if (holder.shadowedHolder != null && holder.shadowingHolder == null) {
                holder.shadowedHolder = null;
            }

            holder.shadowingHolder = null;
            // Flag bit 16 skips all removal work.
            if ((holder.flags & 16) == 0) {
                RecyclerView recyclerView = listener.recyclerView;
                // Freezing the layout brackets the removal.
                recyclerView.setLayoutFrozen(true);
                ChildHelper childHelper = new ChildHelper(recyclerView);
                RecyclerViewCallback callback = childHelper.callback;
                ViewGroup parent = callback.recyclerView;
                View view = holder.itemView;
                int index = parent.indexOfChild(view);
                // A view that is not a child counts as removed. A child is removed only if
                // bucket.get accepts its index.
                if (index == -1) {
                    childHelper.unhideViewInternal(view);
                } else {
                    Bucket bucket = childHelper.bucket;
                    if (bucket.get(index)) {
                       bucket.remove(index);
                        childHelper.unhideViewInternal(view);
                        callback.removeViewAt(index);
                    } else {
                        removed = false;
                    }
                }

                if (removed) {

                   ViewHolder removedHolder = (ViewHolder) recyclerView.getChildViewHolder(view);
                    Recycler recycler = new Recycler(recyclerView);
                    // The removed holder is unscrapped, then recycled.
                    recycler.unscrapView(removedHolder);
                    recycler.recycleViewHolderInternal(removedHolder);
                    if (Log.isLoggable("RecyclerView", Log.DEBUG)) {
                        Log.d("RecyclerView", "after removing animated view: " + view + ", " + recyclerView);
                    }
                }

                recyclerView.setLayoutFrozen(false);
                // A view that is kept is still removed as detached when isTmpDetached() holds.
                if (!removed && holder.isTmpDetached()) {
                    recyclerView.removeView(view);
                }
            }
        }
    }

    public abstract void endAnimations();

    public abstract boolean isRunning();

}
