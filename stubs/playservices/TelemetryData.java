// Stand-in for play-services-base's TelemetryData (not served): the SafeParcelable telemetry record a
// RemoteCall sends.
package playservices;

import android.os.Parcelable;

public abstract class TelemetryData implements Parcelable {
}
