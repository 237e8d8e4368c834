// Stand-in for play-services-base's internal telemetry logging client (a BaseGmsClient).
package F2;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class d_2 extends BaseGmsClient {
    protected d_2(Context context, Looper looper) {
        super(context, looper, 0, null, null, null);
    }
}
