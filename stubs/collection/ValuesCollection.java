// Stand-in for androidx.collection's MapCollections.ValuesCollection (package-private in
// androidx.collection): a live view of the values behind the views helper.
package collection;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ValuesCollection extends AbstractCollection {
    public final MapCollections views;

    public ValuesCollection(MapCollections views) {
        this.views = views;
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
                removable = true;
                return views.colGetEntry(index++, 1);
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
