// Stand-in for androidx.collection's MapCollections.EntrySet (mode 0) and KeySet (mode 1), package-private
// in androidx.collection: live views over the collection behind the views helper.
package v;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class h_2 extends AbstractSet {
    public final B4.c_2 views;
    public final int mode;

    public h_2(B4.c_2 views, int mode) {
        this.views = views;
        this.mode = mode;
    }

    @Override
    public int size() {
        return views.d();
    }

    @Override
    public void clear() {
        views.a();
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            int index = 0;
            boolean removable;

            @Override
            public boolean hasNext() {
                return index < views.d();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int at = index++;
                removable = true;
                if (mode == 1) {
                    return views.b(at, 0);
                }
                return new AbstractMap.SimpleEntry(views.b(at, 0), views.b(at, 1)) {
                    @Override
                    public Object setValue(Object value) {
                        super.setValue(value);
                        return views.i(at, value);
                    }
                };
            }

            @Override
            public void remove() {
                if (!removable) {
                    throw new IllegalStateException();
                }
                removable = false;
                views.h(--index);
            }
        };
    }
}
