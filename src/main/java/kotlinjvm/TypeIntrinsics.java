package kotlinjvm;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class TypeIntrinsics {

    /**
     * Null and any two-argument function pass. Anything else throws ClassCastException, after
     * Intrinsics.sanitizeStackTrace receives it with this class's name.
     */
    public static void beforeCheckcastToFunctionOfArity(
            Object obj) {
        if (obj != null && !isFunctionOfArity(2, obj)) {
            String s = obj.getClass().getName();
            s = s.concat(" cannot be cast to kotlin.jvm.functions.Function2");
            ClassCastException exception = new ClassCastException(s);
            String s1 = TypeIntrinsics.class.getName();
            Intrinsics.sanitizeStackTrace(exception, s1);
            throw exception;
        } else {
            return;
        }
    }

    /**
     * FunctionBase is checked first, so its reported arity wins over the marker interfaces. Non-functions
     * and unknown kinds never match.
     */
    public static boolean isFunctionOfArity(int i, Object obj) {

        Object candidate;
        int arity;
        boolean isFunction;
        boolean matches;
        candidate = obj;
        isFunction = candidate instanceof Function;
        matches = false;
        if (isFunction) {
            if (candidate instanceof FunctionBase)
                arity = ((FunctionBase) candidate).getArity();
            else if (candidate instanceof Function0)
                arity = 0;
            else if (candidate instanceof Function1)
                arity = 1;
            else if (candidate instanceof Function2)
                arity = 2;
            else
                arity = -1;
            if (arity == i)
                matches = true;
        }
        return matches;
    }
}
