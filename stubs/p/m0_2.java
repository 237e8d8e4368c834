// Stand-in for appcompat's DropDownListView (package-private in appcompat): setListSelectionHidden hides
// or shows the list selector.
package p;

import android.content.Context;
import android.widget.ListView;

public class m0_2 extends ListView {
    public boolean listSelectionHidden;

    public m0_2(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
        invalidate();
    }
}
