// androidx.customview's ViewDragHelper (served) as the drag callback uses it: capturedView is the view
// being dragged (private in the real helper), the rest goes to the real helper.
package dragging;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public class DragHelper {
    public final ViewDragHelper helper;
    public View capturedView;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    public void captureChildView(View childView, int activePointerId) {
        capturedView = childView;
        helper.captureChildView(childView, activePointerId);
    }

    public boolean settleCapturedViewAt(int finalLeft, int finalTop) {
        return helper.settleCapturedViewAt(finalLeft, finalTop);
    }
}
