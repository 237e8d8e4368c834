/*
 * Base for references to Kotlin callables, holding the bound receiver, the declaring class, the
 * name and the JVM signature as given to the constructor. getOwner turns the declaring class into
 * a declaration container, with isTopLevel picking which form.
 */
package kotlinjvm;

import java.io.Serializable;

import kotlin.reflect.KCallable;

public abstract class CallableReference implements KCallable, Serializable {

    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;

    }

    /**
     * Transient, so it is left out when the reference is serialized.
     */
    public transient KCallable reflected;

    /**
     * Returns null when no class was given; isTopLevel selects the plain PackageReference, otherwise the
     * result comes from Reflection.
     */
    public final ClassBasedDeclarationContainer getOwner() {
        ClassBasedDeclarationContainer container;
        if (owner == null) {
            container = null;
        } else if (isTopLevel) {
            container = new PackageReference(owner);
        } else {
            container = Reflection.getOrCreateKotlinClass(owner);
        }
        return container;
    }


}
