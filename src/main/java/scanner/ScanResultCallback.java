/*
 * onDecoded stores the text in a field and hands this same object to the UI thread. There run
 * builds the dialog, and this object also receives the Copy and Share clicks. Both of those read
 * the stored field.
 */
package scanner;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.Result;

import ixtadex.QRScannerActivity;
import app.toast.ToastUtil;

/**
 * The scanner's decode callback. It is called on the decoder's thread, so the decoded text is shown
 * on the UI thread, in a dialog whose buttons copy it to the clipboard or share it.
 */
public final class ScanResultCallback implements DecodeCallback, Runnable, DialogInterface.OnClickListener {
    public final QRScannerActivity activity;
    /**
     * Each decode overwrites this. A dialog's buttons read the current value, not the value the
     * dialog was built with.
     */
    public String text;

    public ScanResultCallback(QRScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDecoded(Result result) {
        text = result.getText();
        activity.runOnUiThread(this);
    }

    @Override
    public final void run() {
        // Close has a null listener, so it only dismisses the dialog; only Copy and Share come
        // back to onClick.
        new AlertDialog.Builder(activity).setTitle("Scan Result").setMessage(text)
                .setPositiveButton("Copy", this).setNeutralButton("Share", this).setNegativeButton("Close", null).show();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Scan Result", text));
            ToastUtil.showToast(activity, "Copied to clipboard");
        } else {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            activity.startActivity(Intent.createChooser(intent, "Share via"));
        }
    }
}
