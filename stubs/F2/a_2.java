// Stand-in for play-services-base's internal telemetry logging service proxy.
package F2;

import android.os.IBinder;

public class a_2 extends Q2.a_2 {
    public a_2(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
