// Stand-in for Material's CollapsingTextHelper (internal): m sets the collapsed typeface and says whether
// it changed, i recalculates the text layout.
package z3;

import android.graphics.Typeface;
import android.view.View;

public class b_2 {
    public final View view;
    public Typeface collapsedTypeface;

    public b_2(View view) {
        this.view = view;
    }

    public boolean m(Typeface typeface) {
        if (collapsedTypeface == typeface) {
            return false;
        }
        collapsedTypeface = typeface;
        return true;
    }

    public void i(boolean force) {
        view.requestLayout();
    }
}
