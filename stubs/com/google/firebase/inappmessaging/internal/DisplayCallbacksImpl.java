// Stand-in for Firebase In-App Messaging's DisplayCallbacksImpl (not served): messageDismissed records how
// the message was dismissed.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;

public class DisplayCallbacksImpl implements FirebaseInAppMessagingDisplayCallbacks {
    public InAppMessagingDismissType dismissType;

    public void messageDismissed(InAppMessagingDismissType type) {
        this.dismissType = type;
    }
}
