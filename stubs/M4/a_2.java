// Stand-in for a Firebase In-App Messaging internal (not served): a fetched campaign response.
package M4;

public class a_2 {
}
