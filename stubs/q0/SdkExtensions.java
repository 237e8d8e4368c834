// Stand-in for ads-adservices' AdServicesInfo (internal): the device's AdServices extension version.
package q0;

import android.os.Build;

public final class SdkExtensions {
    public static final SdkExtensions INSTANCE = new SdkExtensions();

    public int getVersion() {
        return Build.VERSION.SDK_INT >= 33 ? android.os.ext.SdkExtensions.getExtensionVersion(android.os.ext.SdkExtensions.AD_SERVICES) : 0;
    }
}
