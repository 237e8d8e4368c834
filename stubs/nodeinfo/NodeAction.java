// androidx.core's AccessibilityNodeInfoCompat.AccessibilityActionCompat (served) as the drawer's
// accessibility delegate uses it: action is the platform action (private in the real class).
package nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeAction {
    public static final NodeAction FOCUS = new NodeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS);
    public static final NodeAction CLEAR_FOCUS = new NodeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLEAR_FOCUS);
    public final Object action;

    public NodeAction(Object action) {
        this.action = action;
    }
}
