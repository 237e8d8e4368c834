/*
 * Shapes how a DrawerLayout appears to accessibility services. When
 * DrawerLayout.CAN_HIDE_DESCENDANTS is true, the wrapped delegate fills node info directly.
 * Otherwise the node is rebuilt from a copy the delegate filled, keeping only children that
 * includeChildForAccessibility accepts. In both cases the node ends up non-focusable. Child event
 * requests are filtered by the same test, and window-state-change events are consumed here instead
 * of reaching the wrapped delegate.
 */
package drawerlayout;

import nodeinfo.NodeAction;
import nodeinfo.NodeInfoWrapper;

import viewsupport.AccessibilityDelegateWrapper;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

public final class DrawerLayoutAccessibilityDelegate extends AccessibilityDelegateWrapper {
    public final DrawerLayout drawerLayout;
    /**
     * Reused for every bounds copy, so building node info allocates no new Rect.
     */
    public final Rect tempRect = new Rect();

    public DrawerLayoutAccessibilityDelegate(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        event.setClassName("androidx.drawerlayout.widget.DrawerLayout");
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper nodeInfo) {
        AccessibilityNodeInfo info = nodeInfo.info;
        if (DrawerLayout.CAN_HIDE_DESCENDANTS) {
            delegate.onInitializeAccessibilityNodeInfo(host, info);
        } else {
            // let the original delegate fill a copy, then take over the fields that are needed
            AccessibilityNodeInfo superNode = AccessibilityNodeInfo.obtain(info);
            delegate.onInitializeAccessibilityNodeInfo(host, superNode);
            // The wrapper's virtual ids are reset to View.NO_ID, so that source and parent refer
            // to the real host view and parent view set on the following lines.
            nodeInfo.sourceVirtualId = View.NO_ID;
            info.setSource(host);
            ViewParent parent = host.getParentForAccessibility();
            if (parent instanceof View) {
                nodeInfo.parentVirtualId = View.NO_ID;
                info.setParent((View) parent);
            }
            superNode.getBoundsInScreen(tempRect);
            info.setBoundsInScreen(tempRect);
            info.setVisibleToUser(superNode.isVisibleToUser());
            info.setPackageName(superNode.getPackageName());
            nodeInfo.setClassName(superNode.getClassName());
            info.setContentDescription(superNode.getContentDescription());
            info.setEnabled(superNode.isEnabled());
            info.setFocused(superNode.isFocused());
            info.setAccessibilityFocused(superNode.isAccessibilityFocused());
            info.setSelected(superNode.isSelected());
            nodeInfo.addActions(superNode.getActions());
            // Host is cast to ViewGroup here, so it must be one. A child rejected by
            // includeChildForAccessibility is left out of the node's children.
            int childCount = ((ViewGroup) host).getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = ((ViewGroup) host).getChildAt(i);
                if (DrawerLayout.includeChildForAccessibility(child)) {
                    info.addChild(child);
                }
            }
        }
        // Runs on both paths. The node always reports the DrawerLayout class name and drops its
        // focus state and the FOCUS and CLEAR_FOCUS actions, so services never treat the container
        // itself as focusable.
        nodeInfo.setClassName("androidx.drawerlayout.widget.DrawerLayout");
        info.setFocusable(false);
        info.setFocused(false);
        info.removeAction((AccessibilityNodeInfo.AccessibilityAction) NodeAction.FOCUS.action);
        info.removeAction((AccessibilityNodeInfo.AccessibilityAction) NodeAction.CLEAR_FOCUS.action);
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        // A window-state-change event returns true without calling the wrapped delegate, so that
        // delegate's population of the event is skipped. Every other event type is forwarded
        // unchanged.
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            event.getText();
            View drawerView = drawerLayout.findVisibleDrawer();
            if (drawerView != null) {
                int gravity = drawerLayout.getDrawerViewAbsoluteGravity(drawerView);
                Gravity.getAbsoluteGravity(gravity, drawerLayout.getLayoutDirection());
            }
            return true;
        }
        return this.delegate.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        // Returning false stops the child's event from being sent. That happens only when
        // descendants cannot be hidden and the child fails includeChildForAccessibility.
        if (DrawerLayout.CAN_HIDE_DESCENDANTS || DrawerLayout.includeChildForAccessibility(child)) {
            return this.delegate.onRequestSendAccessibilityEvent(host, child, event);
        }
        return false;
    }
}
