package ads;

import com.drarofen.calendar.panchanga.rashiphala.DayActivity;
import com.drarofen.calendar.panchanga.rashiphala.PanjaHoraActivity;
import com.drarofen.calendar.panchanga.rashiphala.UpavasamActivity;

import M0.d_2;
import j.l_2;
import j0.p_2;

/**
 * host must be the activity that kind names, or the casts throw ClassCastException.
 */
public final class PanchangaListAdapter extends d_2 {
    public final l_2 host;
    // 0: DayActivity, 1: PanjaHoraActivity, otherwise UpavasamActivity
    public final int kind;

    public PanchangaListAdapter(l_2 host, l_2 superClass, int i) {
        super(superClass);
        this.kind = i;
        this.host = host;
    }
    /**
     * n and a read the same list for each kind, so n(i) is valid for 0 ≤ i < a(). For
     * UpavasamActivity that list is tabTitles, whose elements must be castable to p_2.
     */
    @Override
    public p_2 n(int i) {
        switch (kind){
            case 0:
                DayActivity dayActivity= (DayActivity) host;
                return (p_2) dayActivity.pages.get(i);
            case 1:
                PanjaHoraActivity panjaHoraActivity= (PanjaHoraActivity) host;
                return (p_2) panjaHoraActivity.pages.get(i);
            default:
                UpavasamActivity upavasamActivity= (UpavasamActivity) host;
                return (p_2) upavasamActivity.tabTitles.get(i);
        }
    }

    @Override
    public int a() {
        switch (kind){
            case 0:
                DayActivity dayActivity= (DayActivity) host;
                return dayActivity.pages.size();
            case 1:
                PanjaHoraActivity panjaHoraActivity= (PanjaHoraActivity) host;
                return panjaHoraActivity.pages.size();
            default:
                UpavasamActivity upavasamActivity= (UpavasamActivity) host;
                return upavasamActivity.tabTitles.size();
        }
    }

}
