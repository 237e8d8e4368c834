package u6;

import t6.l_2;
import t6.p_2;

public abstract class k {

    /**
     * Null and any two-argument function pass. Anything else throws ClassCastException, after
     * e_2.f receives it with this class's name.
     */
    public static void a(
            Object obj) {
        if (obj != null && !b(2, obj)) {
            String s = obj.getClass().getName();
            s = s.concat(" cannot be cast to kotlin.jvm.functions.Function2");
            ClassCastException exception = new ClassCastException(s);
            String s1 = k.class.getName();
            e_2.f(exception, s1);
            throw exception;
        } else {
            return;
        }
    }

    /**
     * d_2 is checked first, so its reported arity wins over the marker interfaces. Non-functions
     * and unknown kinds never match.
     */
    public static boolean b(int i, Object obj) {

        Object candidate;
        int arity;
        boolean isFunction;
        boolean matches;
        candidate = obj;
        isFunction = candidate instanceof k6.a_2;
        matches = false;
        if (isFunction) {
            if (candidate instanceof d_2)
                arity = ((d_2) candidate).c();
            else if (candidate instanceof t6.a_2)
                arity = 0;
            else if (candidate instanceof l_2)
                arity = 1;
            else if (candidate instanceof p_2)
                arity = 2;
            else
                arity = -1;
            if (arity == i)
                matches = true;
        }
        return matches;
    }
}
