package callbacks;

import com.drarofen.calendar.panchanga.rashiphala.PanjaHoraActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tab strategy of PanjaHoraActivity's weekday pager: each tab shows the title at its position
 * (the weekday names that SpinnerItemSelectedListener mode 6 puts in titles). The mode is the
 * number the caller passes; 20 is the only one.
 */
public final class WeekdayTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final PanjaHoraActivity activity;

    public WeekdayTabStrategy(PanjaHoraActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText((CharSequence) activity.titles.get(position));
    }
}
