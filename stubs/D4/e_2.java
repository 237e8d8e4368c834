// Stand-in for a Firebase In-App Messaging internal (not served): an observer that holds its downstream
// observer w and the CompositeDisposable x that its inner subscriptions join.
package D4;

public class e_2 {
    public Object w;
    public Object x;
}
