// Stand-in for androidx.core's soft-keyboard show runnable (internal): shows the input method for the
// focused view.
package C3;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class c_2 implements Runnable {
    public final View view;
    public final int kind;

    public c_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }
}
