// Stand-in for Firebase In-App Messaging's RenewableTimer.Callback (not served): a = onFinish.
package A4;

public interface n_2 {
    void a();
}
