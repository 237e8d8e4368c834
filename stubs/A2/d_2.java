// Shrinker name of play-services-basement's ApiException (served), kept under the shrunk name: v is its
// Status, whose v is the status code.
package A2;

public class d_2 extends Exception {
    public final Status v;

    public d_2(Status status) {
        super(status.v + ": ");
        this.v = status;
    }

    public static final class Status {
        public final int v;

        public Status(int statusCode) {
            this.v = statusCode;
        }
    }
}
