// Stand-in for Firebase In-App Messaging's InAppMessagingDismissType (not served).
package w4;

public enum q_2 {
    UNKNOWN_DISMISS_TYPE, AUTO, CLICK, SWIPE
}
