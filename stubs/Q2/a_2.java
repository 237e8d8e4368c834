// Stand-in for play-services-base's internal binder proxy base: w is the remote binder, x its descriptor.
package Q2;

import android.os.IBinder;
import android.os.IInterface;

public class a_2 implements IInterface {
    public final IBinder w;
    public final String x;

    public a_2(IBinder remote, String descriptor) {
        this.w = remote;
        this.x = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return w;
    }
}
