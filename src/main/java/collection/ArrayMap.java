/*
 * Adds the java.util.Map interface on top of SimpleArrayMap's storage. The entry, key and value
 * views are built on first request from a single ArrayCollections in mode 0 that wraps this map.
 * Each view is cached on that helper, so later calls return the same objects.
 */
package collection;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayMap extends SimpleArrayMap implements Map {

    @Override
    public final Set entrySet() {
        // Each view method creates the shared helper here if no earlier call has. The three
        // methods share this one field, whichever of them runs first.
        if(collections == null)
            collections = new ArrayCollections(this, 0);
        MapCollections views = collections;
        if(views.entrySet == null)
            views.entrySet = new EntryOrKeySet(views, 0);
        return views.entrySet;
    }

    @Override
    public final Set keySet() {
        if(collections == null)
            collections = new ArrayCollections(this, 0);
        MapCollections views = collections;
        if(views.keySet == null)
            views.keySet = new EntryOrKeySet(views, 1);
        return views.keySet;
    }

    @Override
    public final void putAll(Map map) {
        // ensureCapacity receives the current size plus the incoming count before any put. For
        // example, 4 existing and 3 incoming give 7.
        ensureCapacity(size() + map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        if(collections == null)
            collections = new ArrayCollections(this, 0);
        MapCollections views = collections;
        if(views.values == null)
            views.values = new ValuesCollection(views);
        return views.values;
    }

    public ArrayMap() {
    }

    public ArrayMap(int capacity) {
        super(capacity);
    }

    public ArrayMap(SimpleArrayMap source) {
        super(source);
    }

    /**
     * Null until the first view request, then the single helper whose fields cache the three
     * views.
     */
    public ArrayCollections collections;
}
