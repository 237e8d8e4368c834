package u6;

import java.io.Serializable;

public abstract class f_2 implements d_2, Serializable {

    /**
     * Arity is fixed at construction and returned unchanged by c().
     */
    public f_2(int arity) {
        v = arity;
    }

    @Override
    public final int c() {
        return v;
    }

    @Override
    public final String toString() {
        String s = j_2.a(this);
        return s;
    }

    public final int v;

}
