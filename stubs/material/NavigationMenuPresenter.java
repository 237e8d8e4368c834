// Stand-in for Material's NavigationMenuPresenter (internal): the header layout, the menu view, the
// default top padding and whether it sits behind the status bar.
package material;

import android.view.View;
import android.widget.LinearLayout;

public class NavigationMenuPresenter {
    public LinearLayout headerLayout;
    public View menuView;
    public int paddingTopDefault;
    public boolean isBehindStatusBar;
}
