// Shrinker name of play-services-tasks' Task implementation (com.google.android.gms.tasks, served; the
// implementation class is internal): j = isSuccessful, d = canceled, g = getException.
package e3;

public class o_2 {
    public boolean complete;
    public boolean d;
    public Exception exception;

    public boolean j() {
        return complete && !d && exception == null;
    }

    public Exception g() {
        return exception;
    }
}
