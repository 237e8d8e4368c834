// kotlin-stdlib's kotlin.jvm.functions.Function0 (served) under its shrunk name.
package t6;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0 {
}
