package v;

import java.util.Map;

// Collection views over a map (mode 0) or over a set (any other mode).
public final class a_2 extends B4.c_2 {
    public final int d;
    public final Object e;
    public a_2(Object obj, int i) {
        super();
        d = i;
        e = obj;
    }

    @Override
    public final void a()
    {
        switch(d)
        {
        case 0:
            ((b_2)e).clear();
            break;

        default:
            ((c_2)e).clear();
            break;
        }
    }

    @Override
    public final Object b(int i, int j)
    {
        switch(d)
        {
        case 0:
            // Map mode stores key and value side by side. Entry i uses slots 2i and 2i+1, so i=3,
            // j=1 reads w[7].
            return j == 0 ? ((b_2)e).keyAt(i) : ((b_2)e).valueAt(i);

        default:
            // A set keeps one element per slot, so j is ignored.
            return ((c_2)e).w[i];
        }
    }

    @Override
    public final Map c()
    {
        // Only mode 0 is backed by a map; set mode rejects map access here and in i.
        switch(d)
        {
        default:
            throw new UnsupportedOperationException("not a map");

        case 0:
            return (b_2)e;
        }
    }

    @Override
    public final int d()
    {
        switch(d)
        {
        case 0:
            return ((b_2)e).size();

        default:
            return ((c_2)e).x;
        }
    }

    @Override
    public final int e(Object obj)
    {
        switch(d)
        {
        case 0:
            return ((b_2)e).e(obj);

        default:
            return ((c_2)e).indexOf(obj);
        }
    }

    @Override
    public final int f(Object obj)
    {
        // In set mode both lookups use indexOf, since an element serves as its own key and value.
        switch(d)
        {
        case 0:
            return ((b_2)e).g(obj);

        default:
            return ((c_2)e).indexOf(obj);
        }
    }

    @Override
    public final void g(Object obj, Object obj1)
    {
        switch(d)
        {
        case 0:
            ((b_2)e).put(obj, obj1);
            break;

        // Set mode drops the value argument.
        default:
            ((c_2)e).add(obj);
            break;
        }
    }

    @Override
    public final void h(int i)
    {
        switch(d)
        {
        case 0:
            ((b_2)e).j(i);
            break;

        default:
            ((c_2)e).n(i);
            break;
        }
    }

    @Override
    public final Object i(int i, Object obj)
    {
        switch(d)
        {
        default:
            throw new UnsupportedOperationException("not a map");

        case 0:
            return ((b_2)e).k(i, obj);
        }
    }
}
