/*
 * Checks the camera permission through ContextCompat, which only reads the current grant state and
 * asks the user nothing.
 */
package permissions;

import android.Manifest;
import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionUtil {
    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the camera. */
    public static int checkCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
    }
}
