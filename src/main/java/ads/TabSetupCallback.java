/*
 * TabLayoutMediator calls this strategy once per tab position. Both modes read tabTitles by that
 * position, so the tab count must not exceed the number of titles.
 */
package ads;

import com.google.android.material.tabs.TabLayout;
import com.drarofen.calendar.panchanga.rashiphala.UpavasamActivity;

/**
 * Labels each tab by its index from UpavasamActivity.tabTitles. Mode 0 also sets the icon from
 * CalendarUtils.drawableIds.
 */
public final class TabSetupCallback implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {

    public final int tabMode;
    public final UpavasamActivity activity;

    public TabSetupCallback(UpavasamActivity upavasamActivity, int tabMode) {
        this.tabMode = tabMode;
        this.activity = upavasamActivity;
    }

    @Override
    public void onConfigureTab(final com.google.android.material.tabs.TabLayout.Tab tab, final int position) {
        switch (this.tabMode) {
            case 0: {
                // Set custom tab icon
                int icon = CalendarUtils.drawableIds[position];

                // A tab with no parent TabLayout ends in IllegalArgumentException, after its icon
                // id was already read from drawableIds.
                if (tab.parent != null) {
                    tab.setIcon(icon);

                    tab.setText(activity.tabTitles.get(position));
                    break;
                } else {
                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                }
            }
            default: {
                // Any mode other than 0 sets only the title, leaving the tab without an icon.
                tab.setText(activity.tabTitles.get(position));
                break;
            }
        }
    }
}
