// Shrinker name of appcompat's ListPopupWindow (served) as shrunk: x is its drop-down list.
package p;

import android.content.Context;

import androidx.appcompat.widget.ListPopupWindow;

public class x0_2 extends ListPopupWindow {
    public m0_2 x;

    public x0_2(Context context) {
        super(context);
    }
}
