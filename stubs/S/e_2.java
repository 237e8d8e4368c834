// Stand-in for androidx.core's ContentInfoCompat.Compat (private in androidx.core): a = getClip,
// f = getFlags, i = getWrapped, j = getSource.
package S;

import android.content.ClipData;
import android.view.ContentInfo;

public interface e_2 {
    ClipData a();

    int f();

    ContentInfo i();

    int j();
}
