package ads;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ui.recyclerview.animator.U_2;

/**
 * Card row holder. Its views stay null after construction and must be assigned once inflation is
 * done.
 */
public final class CardItemViewHolder extends U_2 {

    public TextView titleView;
    public TextView subtitleView;
    public TextView valueView;
    public CardView card;

    public CardItemViewHolder(View view) {
        super(view);
    }

}
