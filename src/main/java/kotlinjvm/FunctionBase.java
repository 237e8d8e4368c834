package kotlinjvm;

import kotlin.Function;

public interface FunctionBase extends Function {
    /**
     * Parameter count of the function; TypeIntrinsics.isFunctionOfArity compares it against the expected arity.
     */
    int getArity();
}
