package flashh;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;

/**
 * Turns the torch of the first camera that has a flash on (action flashlight_app.TURN_ON) or off
 * (flashlight_app.TURN_OFF). isFlashOn tells the hub which action the next tap sends.
 */
public class FlashlightIntentService extends IntentService {
    public static boolean isFlashOn = false;

    public FlashlightIntentService() {
        super("FlashlightIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        boolean turnOn = "flashlight_app.TURN_ON".equals(intent.getAction());
        // The torch call needs API 23; older devices are left as they are.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !turnOn && !"flashlight_app.TURN_OFF".equals(intent.getAction())) {
            return;
        }
        CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String cameraId : cameraManager.getCameraIdList()) {
                if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    cameraManager.setTorchMode(cameraId, turnOn);
                    isFlashOn = turnOn;
                    return;
                }
            }
        } catch (CameraAccessException e) {
            System.out.println("Flashlight Exception" + e);
        }
    }
}
