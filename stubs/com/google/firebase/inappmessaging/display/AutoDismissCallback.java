// Stand-in for Firebase In-App Messaging's auto-dismiss timer callback state (not served): display is the
// display, activity the activity showing the message.
package com.google.firebase.inappmessaging.display;

import android.app.Activity;

public class AutoDismissCallback {
    public FirebaseInAppMessagingDisplay display;
    public Activity activity;
}
