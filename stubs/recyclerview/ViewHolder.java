// androidx.recyclerview's RecyclerView.ViewHolder with its package-private state: the flags,
// the owner RecyclerView, the shadowed and shadowing holders; isInvalid and isTmpDetached.
package recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolder extends RecyclerView.ViewHolder {
    public int flags;
    public RecyclerView ownerRecyclerView;
    public ViewHolder shadowedHolder;
    public ViewHolder shadowingHolder;

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public boolean isInvalid() {
        return (flags & 4) != 0;
    }

    public boolean isTmpDetached() {
        return (flags & 256) != 0;
    }
}
