// Stand-in for Material's CancelableFontCallback.ApplyFont (internal): i = apply.
package E3;

import android.graphics.Typeface;

public interface a_2 {
    void i(Typeface font);
}
