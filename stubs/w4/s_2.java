// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingDisplayCallbacks (not served).
package w4;

public interface s_2 {
}
