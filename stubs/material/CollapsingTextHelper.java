// Stand-in for Material's CollapsingTextHelper (internal): setCollapsedTypefaceInternal says whether
// the typeface changed, recalculate lays the text out again.
package material;

import android.graphics.Typeface;
import android.view.View;

public class CollapsingTextHelper {
    public final View view;
    public Typeface collapsedTypeface;

    public CollapsingTextHelper(View view) {
        this.view = view;
    }

    public boolean setCollapsedTypefaceInternal(Typeface typeface) {
        if (collapsedTypeface == typeface) {
            return false;
        }
        collapsedTypeface = typeface;
        return true;
    }

    public void recalculate(boolean force) {
        view.requestLayout();
    }
}
