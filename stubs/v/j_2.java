// Stand-in for androidx.collection's MapCollections.ValuesCollection (package-private in
// androidx.collection): a live view of the values behind the views helper.
package v;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class j_2 extends AbstractCollection {
    public final B4.c_2 views;

    public j_2(B4.c_2 views) {
        this.views = views;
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
                removable = true;
                return views.b(index++, 1);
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
