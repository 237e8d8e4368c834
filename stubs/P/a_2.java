// Stand-in for androidx.core's FontProvider.ContentQueryWrapper (package-private in androidx.core).
package P;

import android.database.Cursor;
import android.net.Uri;

public interface a_2 {
    Cursor e(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
