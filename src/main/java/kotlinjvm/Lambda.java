package kotlinjvm;

import java.io.Serializable;

public abstract class Lambda implements FunctionBase, Serializable {

    /**
     * Arity is fixed at construction and returned unchanged by getArity().
     */
    public Lambda(int arity) {
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final String toString() {
        return ReflectionFactory.renderLambdaToString(this);
    }

    public final int arity;

}
