// androidx.core's AccessibilityNodeInfoCompat (served) with its private state as the drawer's accessibility
// delegate uses it: info is the platform node, sourceVirtualId/parentVirtualId the virtual ids.
package nodeinfo;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;
    public int sourceVirtualId = View.NO_ID;
    public int parentVirtualId = View.NO_ID;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void setClassName(CharSequence className) {
        info.setClassName(className);
    }

    public void addActions(int actions) {
        info.addAction(actions);
    }
}
