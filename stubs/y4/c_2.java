// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingDisplay (not served): E is the shown
// message, F its callbacks, c = dismissFiam, which takes the message's view out of the activity.
package y4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class c_2 {
    public Object E;
    public w4.s_2 F;
    public View messageView;

    public void c(Activity activity) {
        if (messageView != null && messageView.getParent() instanceof ViewGroup) {
            ((ViewGroup) messageView.getParent()).removeView(messageView);
        }
        messageView = null;
    }
}
