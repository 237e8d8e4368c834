// kotlin-stdlib's kotlin.jvm.internal.Intrinsics (served) under its shrunk name: a = areEqual,
// f = sanitizeStackTrace (package-private in the real class: drops the frames up to the named class).
package u6;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class e_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static Throwable f(Throwable throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastIntrinsic = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, stackTrace.length));
        return throwable;
    }
}
