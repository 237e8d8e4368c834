// Shrinker name of play-services-tasks' Tasks (served), kept under the shrunk name: l = forException.
package L2;

import e3.o_2;

public final class h_2 {
    public static o_2 l(Exception exception) {
        o_2 task = new o_2();
        task.exception = exception;
        task.complete = true;
        return task;
    }
}
