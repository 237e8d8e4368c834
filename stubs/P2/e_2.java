// Stand-in for an internal of the App Set ID client (play-services-appset): x_3 is the other client the
// lookup falls back to, d asks it for the id.
package P2;

import com.google.android.gms.tasks.Task;

public abstract class e_2 {
    public Object x_3;

    public abstract Task d();
}
