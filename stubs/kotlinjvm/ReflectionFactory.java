// kotlin-stdlib's kotlin.jvm.internal.ReflectionFactory (served); renderLambdaToString renders a lambda
// as its function type, the way the real one does.
package kotlinjvm;

public class ReflectionFactory extends kotlin.jvm.internal.ReflectionFactory {
    public static String renderLambdaToString(Object lambda) {
        String type = lambda.getClass().getGenericInterfaces()[0].toString();
        return type.startsWith("kotlin.jvm.functions.") ? type.substring("kotlin.jvm.functions.".length()) : type;
    }
}
