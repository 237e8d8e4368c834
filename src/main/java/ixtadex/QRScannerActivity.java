package ixtadex;

import scanner.ScanResultCallback;

import app.dialogs.BackPressCallback;
import callbacks.InterstitialLoadCallback;

import listeners.ActivityClickListener;

import app.util.MultiTypeHolder;

import X1.e_2;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.budiyev.android.codescanner.CodeScannerView;

import i1.g_2;
import i1.m_2;

import j.l_2;

import j2.a_2;

public class QRScannerActivity extends l_2 {
    public g_2 codeScanner;
    public a_2 interstitialAd;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrscanner);
        CodeScannerView scannerView = findViewById(R.id.scanner_view);
        codeScanner = new g_2(this, scannerView);
        ScanResultCallback decodeCallback = new ScanResultCallback(this);
        // Set the decode callback, also on the decoder when one is already running.
        synchronized (codeScanner.a) {
            codeScanner.o = decodeCallback;
            if (codeScanner.r) {
                m_2 decoder = codeScanner.p;
                if (decoder != null) {
                    decoder.b.e = decodeCallback;
                }
            }
        }
        scannerView.setOnClickListener(new ActivityClickListener(this,2));

        MultiTypeHolder multiTypeHolder=new MultiTypeHolder(29);
        e_2 adRequest = new e_2(multiTypeHolder);
        // The interstitial is requested once per creation, not on each resume.
        a_2.a(this,"YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialLoadCallback(this, 5));

       this.m().a(this,new BackPressCallback(this,5));
    }

    @Override
    public final void onPause() {
        // Nothing is stopped unless r is set. Removing the callback and calling i(false) also need
        // x.
        if (codeScanner.r) {
            if (codeScanner.x && codeScanner.r && codeScanner.x) {
                codeScanner.e.removeCallback(codeScanner.f);
                codeScanner.i(false);
            }
            codeScanner.b();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // g() runs on every resume, pairing with the b() call made in onPause.
        codeScanner.g();
        LinearLayout adLayout = (LinearLayout) findViewById(R.id.adBannerLayout);
        // Unlike in MainActivity, this is not gated by AdGate. With no banner the layout is
        // hidden.
        MainActivity.showAdView(adLayout);
    }


}
