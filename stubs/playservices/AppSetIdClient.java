// Stand-in for an internal of the App Set ID client (play-services-appset): fallbackClient is the other
// client the lookup falls back to, getAppSetIdInfo asks it for the id.
package playservices;

import com.google.android.gms.tasks.Task;

public abstract class AppSetIdClient {
    public AppSetIdClient fallbackClient;

    public abstract Task getAppSetIdInfo();
}
