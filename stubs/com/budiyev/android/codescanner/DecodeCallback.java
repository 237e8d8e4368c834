// Stand-in for com.budiyev.android:code-scanner (not served): the callback that receives a decoded code.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
