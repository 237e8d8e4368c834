// Shrinker name of androidx.webkit's BoundaryInterfaceReflectionUtil (served): h = castToSuppLibClass.
package I6;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class b_2 {
    public static Object h(Class clazz, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(clazz, handler);
    }
}
