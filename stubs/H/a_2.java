// Shrinker name of androidx.core's ContextCompat (served); c = getNoBackupFilesDir.
package H;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

public final class a_2 {
    public static File c(Context context) {
        return ContextCompat.getNoBackupFilesDir(context);
    }
}
