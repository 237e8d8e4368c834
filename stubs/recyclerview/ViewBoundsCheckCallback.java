// Stand-in for androidx.recyclerview's ViewBoundsCheck.Callback (package-private in androidx.recyclerview).
package recyclerview;

import android.view.View;

public interface ViewBoundsCheckCallback {
    int getParentEnd();

    int getChildStart(View view);

    View getChildAt(int index);

    int getParentStart();

    int getChildEnd(View view);
}
