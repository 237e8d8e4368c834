package ads;

import com.google.android.material.tabs.TabLayout;
import com.drarofen.calendar.panchanga.rashiphala.UpavasamActivity;

/**
 * Labels each tab by its index from UpavasamActivity.spareItems. Mode 0 also sets the icon from
 * CalendarUtils.drawableIds.
 */
public final class TabSetupCallback implements L3.k {

    public final int tabMode;
    public final UpavasamActivity activity;

    public TabSetupCallback(UpavasamActivity upavasamActivity, int i) {
        this.tabMode = i;
        this.activity = upavasamActivity;
    }

    @Override
    public void a(final L3.g_2 tab, final int i) {
        switch (this.tabMode) {
            case 0: {
                UpavasamActivity upavasamActivity = this.activity;

                // Set custom tab icon
                int icon = CalendarUtils.drawableIds[i];

                if (tab.f != null) {
                    tab.a = Q3.b_2.h(tab.f.getContext(), icon);

                    TabLayout tabLayout = tab.f;
                    if (tabLayout.U == 1 || tabLayout.a0 == 2) {
                        tabLayout.i(true);
                    }

                    L3.i_2 tabView = tab.g;
                    if (tabView != null) {
                        tabView.e();
                    }

                    tab.a((CharSequence) upavasamActivity.spareItems.get(i));
                    break;
                } else {
                    // The icon is loaded with the parent TabLayout's context, so a tab with no
                    // TabLayout is rejected.
                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                }
            }
            default: {
                UpavasamActivity upavasamActivity = this.activity;
                tab.a((CharSequence) upavasamActivity.spareItems.get(i));
                break;
            }
        }
    }
}
