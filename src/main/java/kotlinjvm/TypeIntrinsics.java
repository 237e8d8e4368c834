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
    public static void beforeCheckcastToFunctionOfArity(Object obj) {
        if (obj != null && !isFunctionOfArity(2, obj)) {
            ClassCastException exception = new ClassCastException(obj.getClass().getName().concat(" cannot be cast to kotlin.jvm.functions.Function2"));
            Intrinsics.sanitizeStackTrace(exception, TypeIntrinsics.class.getName());
            throw exception;
        }
    }

    /**
     * FunctionBase is checked first, so its reported arity wins over the marker interfaces. Non-functions
     * and unknown kinds never match.
     */
    public static boolean isFunctionOfArity(int expectedArity, Object obj) {
        int arity;
        boolean matches = false;
        if (obj instanceof Function) {
            if (obj instanceof FunctionBase)
                arity = ((FunctionBase) obj).getArity();
            else if (obj instanceof Function0)
                arity = 0;
            else if (obj instanceof Function1)
                arity = 1;
            else if (obj instanceof Function2)
                arity = 2;
            else
                arity = -1;
            if (arity == expectedArity)
                matches = true;
        }
        return matches;
    }
}
