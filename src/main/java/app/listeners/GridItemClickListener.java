package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.calendar.month.MonthGridFragment;

import com.drarofen.calendar.panchanga.rashiphala.DayActivity;
import com.drarofen.calendar.panchanga.rashiphala.R;

/**
 * A tap on a month-grid cell opens DayActivity on the date the cell's text carries as its tag
 * ("d/m/yyyy"); cells without a date do nothing.
 */
public final class GridItemClickListener implements AdapterView.OnItemClickListener {
    public final MonthGridFragment fragment;

    public GridItemClickListener(MonthGridFragment fragment, int mode) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String date = (String) view.findViewById(R.id.date).getTag();
        if (date != null && date.contains("/")) {
            Intent intent = new Intent(fragment.getActivity(), DayActivity.class);
            intent.putExtra("date", date);
            fragment.startActivity(intent);
        }
    }
}
