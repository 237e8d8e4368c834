package v;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class b_2 extends k implements Map {

    @Override
    public final Set entrySet() {
        // The views helper is created on first use and shared by entrySet, keySet and values. Each
        // view is cached, so repeated calls return the same object.
        if(C == null)
            C = new a_2(this, 0);
        B4.c_2 views = C;
        if(views.a == null)
            views.a = new h_2(views, 0);
        return (h_2) views.a;
    }

    @Override
    public final Set keySet() {
        if(C == null)
            C = new a_2(this, 0);
        B4.c_2 views = C;
        if(views.b == null)
            views.b = new h_2(views, 1);
        return (h_2) views.b;
    }

    @Override
    public final void putAll(Map map) {
        int i = size();
        // b receives the current size plus the incoming count before any put. For example, 4
        // existing and 3 incoming give 7.
        int j = map.size() + i;
        b(j);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        if(C == null)
            C = new a_2(this, 0);
        B4.c_2 views = C;
        if(views.c == null)
            views.c = new j_2(views);
        return (j_2) views.c;
    }

    public b_2() {
    }

    public b_2(int i) {
        super(i);
    }

    public b_2(k source) {
        super(source);
    }

    /**
     * Null until a view method first needs it.
     */
    public a_2 C;
}
