package listeners;

import android.view.View;

import ixtadex.QRScannerActivity;

/**
 * Mode 2: a tap on the scanner view starts the preview again, so the next code is scanned.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final QRScannerActivity activity;

    public ActivityClickListener(QRScannerActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.codeScanner.startPreview();
    }
}
