// Stand-in for ads-adservices' AdServicesInfo (internal): the device's AdServices extension version.
package ads.topics;

import android.os.Build;

public final class AdServicesInfo {
    public static final AdServicesInfo INSTANCE = new AdServicesInfo();

    public int adServicesVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? android.os.ext.SdkExtensions.getExtensionVersion(android.os.ext.SdkExtensions.AD_SERVICES) : 0;
    }
}
