// Stand-in for androidx.collection's MapCollections (package-private in androidx.collection): the cached
// entry-set, key-set and values views (a, b, c) over a collection that the subclass reaches through
// a = colClear, b = colGetEntry, c = colGetMap, d = colGetSize, e = colIndexOfKey, f = colIndexOfValue,
// g = colPut, h = colRemoveAt, i = colSetValue.
package B4;

import java.util.Map;

public abstract class c_2 {
    public Object a;
    public Object b;
    public Object c;

    public abstract void a();

    public abstract Object b(int index, int offset);

    public abstract Map c();

    public abstract int d();

    public abstract int e(Object key);

    public abstract int f(Object value);

    public abstract void g(Object key, Object value);

    public abstract void h(int index);

    public abstract Object i(int index, Object value);
}
