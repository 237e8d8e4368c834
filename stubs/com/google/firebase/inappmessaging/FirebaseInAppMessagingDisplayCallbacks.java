// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingDisplayCallbacks and its
// InAppMessagingDismissType (not served).
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {
    enum InAppMessagingDismissType {
        UNKNOWN_DISMISS_TYPE, AUTO, CLICK, SWIPE
    }
}
