// Stand-in for androidx.core's ContentInfoCompat.Compat (private in androidx.core).
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoCompat {
    ClipData getClip();

    int getFlags();

    ContentInfo getWrapped();

    int getSource();
}
