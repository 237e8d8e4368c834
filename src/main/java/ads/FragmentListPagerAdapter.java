/*
 * Supplies a ViewPager2 with fragments that are already held in a list, indexed by page position.
 * items and tabTitles are public and start empty, so items must be filled before the pager asks
 * for pages.
 */
package ads;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Both modes behave the same: createFragment(position) returns items.get(position) and
 * getItemCount() returns items.size(). Both lists start empty.
 */
public final class FragmentListPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final int mode;
    /**
     * Raw list whose entries must be Fragment instances, or createFragment throws
     * ClassCastException.
     */
    public final ArrayList items;
    public final ArrayList tabTitles;

    public FragmentListPagerAdapter(AppCompatActivity host, int mode) {
        super(host);
        this.mode = mode;
        this.items = new ArrayList();
        this.tabTitles = new ArrayList();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        switch (mode) {
            case 0:
                // Hands back the stored instance itself. position must be below items.size().
                return (Fragment) items.get(position);
            default:
                return (Fragment) items.get(position);
        }
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }
}
