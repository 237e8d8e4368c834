/*
 * Declaration container for a class treated as top-level, wrapping only its Java class; toString
 * notes that no Kotlin reflection backs it.
 */
package kotlinjvm;

public final class PackageReference implements ClassBasedDeclarationContainer {

    @Override
    public final Class getJClass() {
        return jClass;
    }

    /**
     * Equal only to another PackageReference, and then only when Intrinsics.areEqual holds for both wrapped classes.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = false;
        if(obj instanceof PackageReference) {
            Class otherClass = ((PackageReference) obj).jClass;
            if(Intrinsics.areEqual(jClass, otherClass))
                isEqual = true;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public final String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }

    /**
     * Set once in the constructor; CallableReference passes only a non-null owner here.
     */
    public final Class jClass;

    public PackageReference(Class jClass) {
        this.jClass = jClass;
    }
}
