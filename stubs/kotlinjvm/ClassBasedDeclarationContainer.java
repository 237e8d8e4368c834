// kotlin-stdlib's kotlin.jvm.internal.ClassBasedDeclarationContainer (served), without the KDeclarationContainer members.
package kotlinjvm;

public interface ClassBasedDeclarationContainer {
    Class getJClass();
}
