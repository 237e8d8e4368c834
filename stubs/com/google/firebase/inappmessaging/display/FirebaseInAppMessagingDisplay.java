// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingDisplay (not served): inAppMessage is the
// shown message, callbacks its callbacks, dismissFiam takes the message's view out of the activity.
package com.google.firebase.inappmessaging.display;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;

public class FirebaseInAppMessagingDisplay {
    public Object inAppMessage;
    public FirebaseInAppMessagingDisplayCallbacks callbacks;
    public View messageView;

    public void dismissFiam(Activity activity) {
        if (messageView != null && messageView.getParent() instanceof ViewGroup) {
            ((ViewGroup) messageView.getParent()).removeView(messageView);
        }
        messageView = null;
    }
}
