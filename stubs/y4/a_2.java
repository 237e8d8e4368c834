// Stand-in for Firebase In-App Messaging's auto-dismiss timer callback state (not served): C is the
// display, A the activity showing the message.
package y4;

import android.app.Activity;

public class a_2 {
    public c_2 C;
    public Activity A;
}
