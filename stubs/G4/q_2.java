// Stand-in for Firebase In-App Messaging's DisplayCallbacksImpl (not served): f = messageDismissed, which
// records how the message was dismissed.
package G4;

public class q_2 implements w4.s_2 {
    public w4.q_2 dismissType;

    public void f(w4.q_2 type) {
        this.dismissType = type;
    }
}
