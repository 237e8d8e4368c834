// kotlin-stdlib's kotlin.jvm.functions.Function1 (served) under its shrunk name.
package t6;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1 {
}
