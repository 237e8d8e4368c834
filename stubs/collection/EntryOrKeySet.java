// Stand-in for androidx.collection's MapCollections.EntrySet (mode 0) and KeySet (mode 1), package-private
// in androidx.collection: live views over the collection behind the views helper.
package collection;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EntryOrKeySet extends AbstractSet {
    public final MapCollections views;
    public final int mode;

    public EntryOrKeySet(MapCollections views, int mode) {
        this.views = views;
        this.mode = mode;
    }

    @Override
    public int size() {
        return views.colGetSize();
    }

    @Override
    public void clear() {
        views.colClear();
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            int index = 0;
            boolean removable;

            @Override
            public boolean hasNext() {
                return index < views.colGetSize();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int at = index++;
                removable = true;
                if (mode == 1) {
                    return views.colGetEntry(at, 0);
                }
                // Each entry copies its key and value when next runs. In androidx, the iterator is
                // itself the entry and reads both live from the collection. Here, setValue still
                // writes through to the collection.
                return new AbstractMap.SimpleEntry(views.colGetEntry(at, 0), views.colGetEntry(at, 1)) {
                    @Override
                    public Object setValue(Object value) {
                        super.setValue(value);
                        return views.colSetValue(at, value);
                    }
                };
            }

            @Override
            public void remove() {
                if (!removable) {
                    throw new IllegalStateException();
                }
                removable = false;
                views.colRemoveAt(--index);
            }
        };
    }
}
