/*
 * Checks that the hub's torch tile switches the flash on, then off, through the flashlight
 * service. The test adds a front camera without flash and a back camera with one, and grants the
 * camera permission. Each tap starts the service, which is then run by hand. The static isFlashOn
 * flag outlives each service instance, and the hub sends the opposite action on the next tap.
 */
package flashh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import ixtadex.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class FlashlightIntentServiceTest {

    /** One tap on the hub's torch tile, handled by the service it starts. */
    static Intent tap(MainActivity hub) {
        // The tile is found by its tag under the content view, since the test does not rely on its
        // id.
        hub.findViewById(android.R.id.content).findViewWithTag("20002").performClick();
        // Robolectric records the started service without running it.
        Intent intent = shadowOf(hub).getNextStartedService();
        // An intent service normally handles work on its own thread; calling onHandleIntent here
        // runs that step synchronously so the torch state can be checked at once.
        Robolectric.buildIntentService(FlashlightIntentService.class, intent).create().get().onHandleIntent(intent);
        return intent;
    }

    @Test
    public void hubTileTurnsTheTorchOnThenOff() {
        Application app = ApplicationProvider.getApplicationContext();
        // Without the camera permission the service could not switch the torch.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        ((ShadowCameraCharacteristics) Shadow.extract(front)).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, false);
        ((ShadowCameraCharacteristics) Shadow.extract(back)).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        // Only camera 0 has a flash, so the torch checks below prove the service picked the camera
        // with a flash rather than the first one added.
        shadowOf(cameras).addCamera("1", front);
        shadowOf(cameras).addCamera("0", back);
        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("flashlight_app.TURN_ON", tap(hub).getAction());
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertTrue(FlashlightIntentService.isFlashOn);

        // The second tap sends the opposite action, so the on/off choice depends on state left by
        // the first tap.
        assertEquals("flashlight_app.TURN_OFF", tap(hub).getAction());
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertFalse(FlashlightIntentService.isFlashOn);
    }
}
