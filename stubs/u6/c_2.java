// kotlin-stdlib's kotlin.jvm.internal.ClassReference (served; final there) under its shrunk name: a wraps
// the real reference, a() = getJClass.
package u6;

import kotlin.jvm.internal.ClassReference;

public final class c_2 implements b_2 {
    public final ClassReference reference;

    public c_2(Class<?> jClass) {
        this.reference = new ClassReference(jClass);
    }

    @Override
    public Class a() {
        return reference.getJClass();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && reference.equals(((c_2) other).reference);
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
