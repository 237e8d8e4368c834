/*
 * Shows a camera QR and barcode scanner that hands decoded results to ScanResultCallback. It also
 * starts an interstitial ad load handled by AdLoadCallback and routes back presses through
 * BackPressCallback. The camera follows the lifecycle: resources are released in onPause and the
 * preview restarted in onResume, which also moves MainActivity's shared banner into this screen.
 */
package ixtadex;

import scanner.ScanResultCallback;

import app.dialogs.BackPressCallback;
import app.dialogs.AdLoadCallback;

import listeners.ActivityClickListener;

import app.util.MultiTypeHolder;

import com.google.android.gms.ads.AdRequest;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.budiyev.android.codescanner.CodeScannerView;

import com.budiyev.android.codescanner.CodeScanner;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class QRScannerActivity extends AppCompatActivity {
    /**
     * Created in onCreate; onPause and onResume call it without a null check, so they rely on
     * onCreate having run.
     */
    public CodeScanner codeScanner;
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrscanner);
        CodeScannerView scannerView = findViewById(R.id.scanner_view);
        codeScanner = new CodeScanner(this, scannerView);
        ScanResultCallback decodeCallback = new ScanResultCallback(this);
        // Set the decode callback, also on the decoder when one is already running.
        codeScanner.setDecodeCallback(decodeCallback);
        scannerView.setOnClickListener(new ActivityClickListener(this,2));

        AdRequest adRequest = new AdRequest(new MultiTypeHolder(29));
        // The interstitial loads asynchronously, and AdLoadCallback receives the loaded ad or the
        // failure.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new AdLoadCallback(this, 5));

       this.getOnBackPressedDispatcher().addCallback(this,new BackPressCallback(this,5));
    }

    @Override
    public final void onPause() {
        codeScanner.releaseResources();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // startPreview runs on every resume, pairing with the releaseResources call made in onPause.
        codeScanner.startPreview();
        LinearLayout adLayout = (LinearLayout) findViewById(R.id.adBannerLayout);
        // If MainActivity holds no banner, showAdView hides this layout.
        MainActivity.showAdView(adLayout);
    }


}
