/*
 * RecyclerView holder for one star tile; StarListAdapter fills its three view fields right after
 * creating it and reads them on bind.
 */
package ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class StarViewHolder extends ViewHolder {

    public RelativeLayout root;
    public ImageView iconView;
    public TextView nameView;

    public StarViewHolder(View view) {
        super(view);
    }

}
