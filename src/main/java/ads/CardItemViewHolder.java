/*
 * RecyclerView holder for a card row; its title, subtitle, value and card fields start null
 * because the constructor only passes the view up.
 */
package ads;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class CardItemViewHolder extends ViewHolder {

    public TextView titleView;
    public TextView subtitleView;
    public TextView valueView;
    public CardView card;

    public CardItemViewHolder(View view) {
        super(view);
    }

}
