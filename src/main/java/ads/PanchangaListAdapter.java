package ads;

import com.drarofen.calendar.panchanga.rashiphala.DayActivity;
import com.drarofen.calendar.panchanga.rashiphala.PanjaHoraActivity;
import com.drarofen.calendar.panchanga.rashiphala.UpavasamActivity;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * host must be the activity that kind names, or the casts throw ClassCastException.
 */
public final class PanchangaListAdapter extends FragmentStateAdapter {
    public final AppCompatActivity host;
    // 0: DayActivity, 1: PanjaHoraActivity, otherwise UpavasamActivity
    public final int kind;

    public PanchangaListAdapter(AppCompatActivity host, AppCompatActivity fragmentActivity, int kind) {
        super(fragmentActivity);
        this.kind = kind;
        this.host = host;
    }
    /**
     * createFragment and getItemCount read the same list for each kind, so
     * createFragment(position) is valid for 0 ≤ position < getItemCount(). For UpavasamActivity
     * that list is pages, whose elements must be castable to Fragment.
     */
    @Override
    public Fragment createFragment(int position) {
        switch (kind){
            case 0:
                return ((DayActivity) host).pages.get(position);
            case 1:
                return (Fragment) ((PanjaHoraActivity) host).fragments.get(position);
            default:
                return (Fragment) ((UpavasamActivity) host).pages.get(position);
        }
    }

    @Override
    public int getItemCount() {
        switch (kind){
            case 0:
                return ((DayActivity) host).pages.size();
            case 1:
                return ((PanjaHoraActivity) host).fragments.size();
            default:
                return ((UpavasamActivity) host).pages.size();
        }
    }

}
