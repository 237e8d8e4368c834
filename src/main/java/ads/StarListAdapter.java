/*
 * RecyclerView adapter for StarListActivity that shows one tile per PageInfo in items, each with
 * an image and a title. onCreateViewHolder inflates list_item_star and caches its three views in a
 * StarViewHolder. onBindViewHolder looks the image up by name, sets the title and attaches a
 * ClickActionListener with code 24 and that item.
 */
package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.click.ClickActionListener;
import com.drarofen.calendar.panchanga.rashiphala.R;
import com.drarofen.calendar.panchanga.rashiphala.StarListActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class StarListAdapter extends Adapter {

    public final StarListActivity activity;
    public final List items;
    public final Context context;

    public StarListAdapter(final StarListActivity activity, final Context context, final ArrayList items) {
        this.activity = activity;
        this.items = items;
        this.context = context;
    }

    // Number of items
    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // View type of an item: its position
    @Override
    public final int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    // Binds an item to its holder
    @Override
    public final void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final StarViewHolder holder = (StarViewHolder) viewHolder;
        final PageInfo pageInfo = (PageInfo) this.items.get(position);
        holder.root.setVisibility(View.VISIBLE);

        // pageInfo.url is used as a drawable resource name; getIdentifier returns 0 when no
        // drawable has that name.
        int id = this.context.getResources().getIdentifier(pageInfo.url, "drawable", this.context.getPackageName());
        holder.iconView.setImageResource(id);

        final String title = pageInfo.title;
        holder.nameView.setText(title);

        // A new listener is attached on every bind, replacing the one set on an earlier bind.
        holder.root.setOnClickListener(new ClickActionListener(this, 24, pageInfo));
    }

    // Creates a holder for one item
    @Override
    public final ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_star, parent, false);
        final StarViewHolder holder = new StarViewHolder(itemView);

        // These ids must exist in list_item_star, otherwise the fields stay null and the first
        // bind throws.
        holder.root = itemView.findViewById(R.id.starGridRoot);
        holder.iconView = itemView.findViewById(R.id.starImage);
        holder.nameView = itemView.findViewById(R.id.txtStar);

        return holder;
    }

}
