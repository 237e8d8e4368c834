// kotlin-stdlib's kotlin.reflect.KCallable (served) under its shrunk name.
package y6;

import kotlin.reflect.KCallable;

public interface a_2 extends KCallable {
}
