/*
 * Binds VasthuluActivity's items list to cards in a RecyclerView, one card per item, reading
 * items, answers, the shared random and a string resource from the activity on each bind.
 * onCreateViewHolder inflates item_vasthulu and caches its four views in a CardItemViewHolder.
 * onBindViewHolder fills those views and picks a fresh background colour.
 */
package ads;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarofen.calendar.panchanga.rashiphala.R;
import com.drarofen.calendar.panchanga.rashiphala.VasthuluActivity;

import java.util.Random;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class VasthuluAdapter extends Adapter {
    public final VasthuluActivity activity;

    public VasthuluAdapter(VasthuluActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return activity.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder recyclerHolder, int position) {
        CardItemViewHolder cardItemViewHolder = (CardItemViewHolder) recyclerHolder;
        cardItemViewHolder.titleView.setText(activity.items.get(position));
        // The value label numbers cards from 1, so position 0 shows the maneyandaru string
        // followed by 1.
        cardItemViewHolder.valueView.setText(activity.getString(R.string.maneyandaru) + (position + 1));
        TextView subtitleView = cardItemViewHolder.subtitleView;
        // An empty answers list hides every subtitle. A non-empty one must be at least as long as
        // items, or get(position) throws.
        if (activity.answers.size() == 0) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText("- " + activity.answers.get(position));
        }
        Random random = new Random();
        Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
        // Card background: a random colour blended half-way with black
        int red = Color.red(Color.BLACK);
        int green = Color.green(Color.BLACK);
        int blue = Color.blue(Color.BLACK);
        // Colours come from the activity's random on every bind, so a card gets a new colour each
        // time it is rebound, for example after scrolling back to it.
        int randomRed = activity.random.nextInt(256);
        int randomGreen = activity.random.nextInt(256);
        int randomBlue = activity.random.nextInt(256);
        // Black's channels are all 0, so each mixed channel is the random value halved and lies in
        // 0..127; a random 200 gives 100, so every card is a darkened colour.
        int mixedRed = (randomRed + red) / 2;
        int mixedGreen = (randomGreen + green) / 2;
        int mixedBlue = (randomBlue + blue) / 2;
        cardItemViewHolder.card.setCardBackgroundColor(Color.rgb(mixedRed, mixedGreen, mixedBlue));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vasthulu, parent, false);
        CardItemViewHolder cardItemViewHolder = new CardItemViewHolder(itemView);
        cardItemViewHolder.titleView = itemView.findViewById(R.id.title);
        cardItemViewHolder.subtitleView = itemView.findViewById(R.id.answer);
        cardItemViewHolder.valueView = itemView.findViewById(R.id.value);
        cardItemViewHolder.card = itemView.findViewById(R.id.card);
        return cardItemViewHolder;
    }
}
