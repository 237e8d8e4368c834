// appcompat's ListPopupWindow (served) with its package-private drop-down list.
package listpopup;

import android.content.Context;

public class ListPopupWindow extends androidx.appcompat.widget.ListPopupWindow {
    public DropDownListView dropDownList;

    public ListPopupWindow(Context context) {
        super(context);
    }
}
