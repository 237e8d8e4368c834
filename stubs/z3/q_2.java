// Stand-in for Material's NavigationMenuPresenter (internal): w is the header layout, v the menu view,
// U the default top padding, S whether it sits behind the status bar.
package z3;

import android.view.View;
import android.widget.LinearLayout;

public class q_2 {
    public LinearLayout w;
    public View v;
    public int U;
    public boolean S;
}
