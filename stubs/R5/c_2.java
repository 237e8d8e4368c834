// RxJava 2's io.reactivex.functions.Function (served) under its shrunk name.
package R5;

import io.reactivex.functions.Function;

public interface c_2 extends Function {
}
