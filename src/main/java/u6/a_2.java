package u6;

import java.io.Serializable;

public abstract class a_2 implements y6.a_2, Serializable {

    public final Object w;
    public final Class x;
    public final String y;
    public final String z;
    public final boolean A;

    public a_2(Object obj, Class klass, String to, String varrr, boolean obstex) {
        Object reflectionFactory;
        reflectionFactory = obj;
        w = reflectionFactory;
        x = klass;
        y = to;
        z = varrr;
        A = obstex;

    }

    /**
     * Transient, so it is not serialized and is null after deserialization.
     */
    public transient y6.a_2 v;

    /**
     * Returns null when no class was given; A selects the plain g_2 wrapper, otherwise the result
     * comes from i_2.
     */
    public final b_2 a() {
        Class<?> klass = x;

        b_2 container;
        if (klass == null) {
            container = null;
        } else if (A) {
            container = new g_2(klass);
        } else {
            container = i_2.a(klass);
        }
        return container;
    }


}
