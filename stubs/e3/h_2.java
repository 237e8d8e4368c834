// Shrinker name of play-services-tasks' TaskCompletionSource (served), kept under the shrunk name:
// b = setResult.
package e3;

public class h_2 {
    public final o_2 task = new o_2();

    public void b(Object result) {
        task.complete = true;
    }
}
