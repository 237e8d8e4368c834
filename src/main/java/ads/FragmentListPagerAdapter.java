package ads;

import java.util.ArrayList;

import j.l_2;
import j0.p_2;

/**
 * Both modes behave the same: n(i) returns items.get(i) and a() returns items.size(). Both lists
 * start empty.
 */
public final class FragmentListPagerAdapter extends M0.d_2 {
    public final int mode;
    public final ArrayList items;
    public final ArrayList tabTitles;

    public FragmentListPagerAdapter(l_2 host, int i) {
        super(host);
        this.mode = i;
        this.items = new ArrayList();
        this.tabTitles = new ArrayList();
    }

    @Override // M0.d_2
    public final p_2 n(int i) {
        switch (mode) {
            case 0:
                return (p_2) items.get(i);
            default:
                return (p_2) items.get(i);
        }
    }

    @Override // M0.d_2
    public final int a() {
        switch (mode) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }
}
