// Shrinker name of androidx.recyclerview's RecyclerView.ViewHolder with its package-private state as shrunk:
// j = flags, r = owner RecyclerView, h/i = shadowed/shadowing holders, a = itemView; g = isInvalid,
// o = setIsRecyclable, k = isTmpDetached.
package y0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class U_2 extends RecyclerView.ViewHolder {
    public int j;
    public RecyclerView r;
    public U_2 h;
    public U_2 i;
    public final View a;

    public U_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    public boolean g() {
        return (j & 4) != 0;
    }

    public void o(boolean recyclable) {
        setIsRecyclable(recyclable);
    }

    public boolean k() {
        return (j & 256) != 0;
    }
}
