/*
 * Tests the QR scanner. The hub asks for camera permission, and once it is granted the hub starts
 * the scanner. The tests feed the scanner synthetic camera frames holding QR codes made with
 * ZXing. The result dialog can copy or share the text. After one code, scanning stays stopped
 * until the scanner view is tapped.
 */
package ixtadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QRScannerActivityTest {

    /** A camera frame's luminance plane showing the QR code of text. */
    static byte[] frame(String text, int size) throws Exception {
        // The writer is asked for a size × size matrix, so the loops below can index it with the
        // same size.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // One byte per pixel in row-major order, matching the luminance plane that decodeFrame is
        // given with its width and height.
        byte[] frame = new byte[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Dark modules become 0 and light ones 255, so the code is dark on light as a
                // camera would see it.
                frame[y * size + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }

    @Test
    public void afterTheCameraPermissionAScannedCodeShowsItsTextToCopy() throws Exception {
        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        hub.findViewById(android.R.id.content).findViewWithTag("20001").performClick();
        // The explanation dialog's okay button is what triggers the system permission request.
        ShadowDialog.getLatestDialog().findViewById(R.id.okayPer).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(hub).getLastRequestedPermission();
        // 153 is the request code the hub uses for this permission request.
        assertEquals(153, request.requestCode);
        // Robolectric does not answer permission requests, so the grant is fed back by hand; only
        // then does the hub start the scanner.
        hub.onRequestPermissionsResult(153, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent intent = shadowOf(hub).getNextStartedActivity();
        QRScannerActivity scanner = Robolectric.buildActivity(QRScannerActivity.class, intent).setup().get();

        // Frames are handed to the scanner directly instead of coming from a camera.
        scanner.codeScanner.decodeFrame(frame("Smart tools 42", 240), 240, 240);
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Smart tools 42", shadowOf(result).getMessage().toString());
        // The positive button copies the text; the looper is idled in case the copy is posted
        // instead of done at once.
        result.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) scanner.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Smart tools 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void scanningStopsAfterACodeUntilTheViewIsTappedAndShareSendsTheText() throws Exception {
        QRScannerActivity scanner = Robolectric.buildActivity(QRScannerActivity.class).setup().get();
        // A uniformly dark frame holds no code, so no dialog appears.
        scanner.codeScanner.decodeFrame(new byte[240 * 240], 240, 240);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        scanner.codeScanner.decodeFrame(frame("first", 240), 240, 240);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        first.dismiss();
        scanner.codeScanner.decodeFrame(frame("second", 240), 240, 240);
        // The second code shows no new dialog, even after the first was dismissed, because
        // scanning has stopped.
        assertSame(first, ShadowAlertDialog.getLatestAlertDialog());

        // Tapping the scanner view resumes scanning, so the same code is now reported.
        scanner.findViewById(R.id.scanner_view).performClick();
        scanner.codeScanner.decodeFrame(frame("second", 240), 240, 240);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(scanner).getNextStartedActivity();
        // The share chooser carries the real share intent in EXTRA_INTENT, and that intent holds
        // the scanned text.
        assertEquals("second", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
