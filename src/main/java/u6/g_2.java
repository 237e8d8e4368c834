package u6;

public final class g_2 implements b_2 {

    @Override
    public final Class a() {
        return a;
    }

    /**
     * Equal only to another g_2, and then only when e_2.a holds for both wrapped classes.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean isContainer;
        boolean isEqual;
        isContainer = obj instanceof g_2;
        isEqual = false;
        if(isContainer) {
            Class otherClass = ((g_2) obj).a;
            if(e_2.a(a, otherClass))
                isEqual = true;
        } else
        {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        int i = a.hashCode();
        return i;
    }

    @Override
    public final String toString() {
        // The suffix marks that this wrapper carries nothing beyond the class itself.
        return a.toString() + " (Kotlin reflection is not available)";
    }

    public final Class a;

    public g_2(Class z) {
        a = z;
    }
}
