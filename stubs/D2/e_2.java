// Stand-in for play-services-basement's internal BaseGmsClient: t = getService.
package D2;

import android.os.IInterface;

public abstract class e_2 {
    public abstract IInterface t();
}
