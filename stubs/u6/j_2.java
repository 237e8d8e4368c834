// kotlin-stdlib's kotlin.jvm.internal.ReflectionFactory (served) under its shrunk name; a renders a lambda
// as its function type, the way the real renderLambdaToString does.
package u6;

import kotlin.jvm.internal.ReflectionFactory;

public class j_2 extends ReflectionFactory {
    public static String a(Object lambda) {
        String type = lambda.getClass().getGenericInterfaces()[0].toString();
        return type.startsWith("kotlin.jvm.functions.") ? type.substring("kotlin.jvm.functions.".length()) : type;
    }
}
