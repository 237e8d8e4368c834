// Stand-in for a play-services-base internal: the SafeParcelable telemetry record a RemoteCall sends.
package D2;

import android.os.Parcelable;

public abstract class n_2 implements Parcelable {
}
