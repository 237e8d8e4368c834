// androidx.core's AccessibilityNodeInfoCompat (served) with its private state as the drawer's accessibility
// delegate uses it: info is the platform node, sourceVirtualId/parentVirtualId the virtual ids.
package nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;
    public int sourceVirtualId = -1;
    public int parentVirtualId = -1;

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
