// Stand-in for appcompat's DropDownListView (package-private in appcompat): setListSelectionHidden hides
// or shows the list selector.
package listpopup;

import android.content.Context;
import android.widget.ListView;

public class DropDownListView extends ListView {
    public boolean listSelectionHidden;

    public DropDownListView(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
        invalidate();
    }
}
