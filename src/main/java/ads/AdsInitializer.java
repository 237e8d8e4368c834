/*
 * Receives the ad SDK's initialization-complete callback and prints a completion message when
 * stage is 0 or 1. Any other stage value prints nothing, because the switch has no default.
 */
package ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitializer implements OnInitializationCompleteListener {
    public final int stage;

    public AdsInitializer(int stage) {
        this.stage = stage;
    }

    @Override
    public void onInitializationComplete() {
        logInitComplete();
    }

    public void logInitComplete() {
        switch (this.stage) {

            case 1:
                System.out.println("Ads Initialize complete");
                break;
            case 0:
                System.out.println("Ads Initialize complete");
                break;
        }
    }
}
