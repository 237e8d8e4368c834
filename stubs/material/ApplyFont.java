// Stand-in for Material's CancelableFontCallback.ApplyFont (internal).
package material;

import android.graphics.Typeface;

public interface ApplyFont {
    void apply(Typeface font);
}
