// kotlin-stdlib's kotlin.jvm.internal.ClassBasedDeclarationContainer (served) as shrunk: a = getJClass.
package u6;

public interface b_2 {
    Class a();
}
