// kotlin-stdlib's kotlin.jvm.functions.Function2 (served) under its shrunk name.
package t6;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2 {
}
