// Stand-in for androidx.collection's MapCollections (package-private in androidx.collection): the cached
// entry-set, key-set and values views over a collection that the subclass reaches through the col*
// methods.
package collection;

import java.util.Map;

public abstract class MapCollections {
    public EntryOrKeySet entrySet;
    public EntryOrKeySet keySet;
    public ValuesCollection values;

    public abstract void colClear();

    public abstract Object colGetEntry(int index, int offset);

    public abstract Map colGetMap();

    public abstract int colGetSize();

    public abstract int colIndexOfKey(Object key);

    public abstract int colIndexOfValue(Object value);

    public abstract void colPut(Object key, Object value);

    public abstract void colRemoveAt(int index);

    public abstract Object colSetValue(int index, Object value);
}
