// Stand-in for com.budiyev.android:code-scanner (not served). There is no camera here: a preview frame
// (its luminance plane, as the camera's NV21 frames begin) is handed to decodeFrame. While the preview
// runs, the frame is decoded with ZXing as the library does, and a found code goes to the decode
// callback; as in the library's default single scan mode, the preview then stops until startPreview.
package com.budiyev.android.codescanner;

import android.content.Context;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public class CodeScanner {
    private final Object lock = new Object();
    private DecodeCallback decodeCallback;
    private boolean previewActive;

    public CodeScanner(Context context, CodeScannerView view) {
    }

    public void setDecodeCallback(DecodeCallback callback) {
        synchronized (lock) {
            decodeCallback = callback;
        }
    }

    public void startPreview() {
        synchronized (lock) {
            previewActive = true;
        }
    }

    public void releaseResources() {
        synchronized (lock) {
            previewActive = false;
        }
    }

    public void decodeFrame(byte[] luminance, int width, int height) {
        DecodeCallback callback;
        synchronized (lock) {
            if (!previewActive) {
                return;
            }
            callback = decodeCallback;
        }
        Result result;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
            result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return;
        }
        synchronized (lock) {
            previewActive = false;
        }
        if (callback != null) {
            callback.onDecoded(result);
        }
    }
}
