// Stand-in for play-services-basement's AbstractSafeParcelable (internal).
package E2;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
