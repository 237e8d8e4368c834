/*
 * Opens a screen from the main activity according to the index fixed at construction. Index 0
 * opens DayActivity with the current date label in the "date" extra. Indexes 1 and 2 open
 * FestivalActivity, and 3, 4 and any other index open VasthuluActivity. Each of these passes a
 * localized string as the "title" extra, and the title chooses which list the shared screen shows.
 */
package ads;

import android.content.Intent;
import android.view.View;

import com.drarofen.calendar.panchanga.rashiphala.DayActivity;
import com.drarofen.calendar.panchanga.rashiphala.FestivalActivity;
import com.drarofen.calendar.panchanga.rashiphala.MainActivity;
import com.drarofen.calendar.panchanga.rashiphala.R;
import com.drarofen.calendar.panchanga.rashiphala.VasthuluActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public MenuClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent;
        switch (index) {
            case 0:
                intent = new Intent(activity, DayActivity.class);
                // The "" + concatenation turns the label into a String before it goes into the
                // extra.
                intent.putExtra("date", "" + CalendarUtils.currentDateLabel());
                activity.startActivity(intent);
                return;
            case 1:
                intent = new Intent(activity, FestivalActivity.class);
                intent.putExtra("title", activity.getString(R.string.holidays));
                activity.startActivity(intent);
                return;
            case 2:
                intent = new Intent(activity, FestivalActivity.class);
                intent.putExtra("title", activity.getString(R.string.marriage_dates));
                activity.startActivity(intent);
                return;
            case 3:
                intent = new Intent(activity, VasthuluActivity.class);
                intent.putExtra("title", activity.getString(R.string.proverbs));
                activity.startActivity(intent);
                return;
            case 4:
                intent = new Intent(activity, VasthuluActivity.class);
                intent.putExtra("title", activity.getString(R.string.vastu_tips));
                activity.startActivity(intent);
                return;
            // Every index outside 0 to 4, including negatives, lands here and opens
            // VasthuluActivity with the riddles title.
            default:
                intent = new Intent(activity, VasthuluActivity.class);
                intent.putExtra("title", activity.getString(R.string.riddles));
                activity.startActivity(intent);
                return;
        }
    }
}
