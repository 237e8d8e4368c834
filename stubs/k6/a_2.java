// kotlin-stdlib's kotlin.Function (served) under its shrunk name.
package k6;

import kotlin.Function;

public interface a_2 extends Function {
}
