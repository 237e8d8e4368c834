// Stand-in for a Firebase In-App Messaging internal (not served): the zip function's owner.
package M4;

public class h_2 {
}
