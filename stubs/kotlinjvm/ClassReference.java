// kotlin-stdlib's kotlin.jvm.internal.ClassReference (served; final there): wraps the real reference as a
// ClassBasedDeclarationContainer of this package.
package kotlinjvm;

public final class ClassReference implements ClassBasedDeclarationContainer {
    public final kotlin.jvm.internal.ClassReference reference;

    public ClassReference(Class<?> jClass) {
        this.reference = new kotlin.jvm.internal.ClassReference(jClass);
    }

    @Override
    public Class getJClass() {
        return reference.getJClass();
    }

    @Override
    public boolean equals(Object other) {
        // Unlike kotlin-stdlib's ClassReference, an unwrapped kotlin.jvm.internal.ClassReference
        // for the same class is never equal to this wrapper.
        return other instanceof ClassReference && reference.equals(((ClassReference) other).reference);
    }

    @Override
    public int hashCode() {
        return reference.hashCode();
    }

    @Override
    public String toString() {
        return reference.toString();
    }
}
