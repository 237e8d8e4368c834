// Stand-in for play-services-base's internal telemetry logging client (a BaseGmsClient).
package playservices;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class TelemetryLoggingClient extends BaseGmsClient {
    protected TelemetryLoggingClient(Context context, Looper looper) {
        super(context, looper, 0, null, null, null);
    }
}
