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
    public final Rect tempRect = new Rect();

    public DrawerLayoutAccessibilityDelegate(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setClassName("androidx.drawerlayout.widget.DrawerLayout");
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        if (DrawerLayout.CAN_HIDE_DESCENDANTS) {
            delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        } else {
            // let the original delegate fill a copy, then take over the fields that are needed
            AccessibilityNodeInfo superNode = AccessibilityNodeInfo.obtain(accessibilityNodeInfo);
            delegate.onInitializeAccessibilityNodeInfo(view, superNode);
            nodeInfo.sourceVirtualId = View.NO_ID;
            accessibilityNodeInfo.setSource(view);
            ViewParent parentForAccessibility = view.getParentForAccessibility();
            if (parentForAccessibility instanceof View) {
                nodeInfo.parentVirtualId = View.NO_ID;
                accessibilityNodeInfo.setParent((View) parentForAccessibility);
            }
            superNode.getBoundsInScreen(tempRect);
            accessibilityNodeInfo.setBoundsInScreen(tempRect);
            accessibilityNodeInfo.setVisibleToUser(superNode.isVisibleToUser());
            accessibilityNodeInfo.setPackageName(superNode.getPackageName());
            nodeInfo.setClassName(superNode.getClassName());
            accessibilityNodeInfo.setContentDescription(superNode.getContentDescription());
            accessibilityNodeInfo.setEnabled(superNode.isEnabled());
            accessibilityNodeInfo.setFocused(superNode.isFocused());
            accessibilityNodeInfo.setAccessibilityFocused(superNode.isAccessibilityFocused());
            accessibilityNodeInfo.setSelected(superNode.isSelected());
            nodeInfo.addActions(superNode.getActions());
            int childCount = ((ViewGroup) view).getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = ((ViewGroup) view).getChildAt(i);
                if (DrawerLayout.includeChildForAccessibility(childAt)) {
                    accessibilityNodeInfo.addChild(childAt);
                }
            }
        }
        nodeInfo.setClassName("androidx.drawerlayout.widget.DrawerLayout");
        accessibilityNodeInfo.setFocusable(false);
        accessibilityNodeInfo.setFocused(false);
        accessibilityNodeInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction) NodeAction.FOCUS.action);
        accessibilityNodeInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction) NodeAction.CLEAR_FOCUS.action);
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        if (accessibilityEvent.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            accessibilityEvent.getText();
            View drawerView = drawerLayout.findVisibleDrawer();
            if (drawerView != null) {
                int gravity = drawerLayout.getDrawerViewAbsoluteGravity(drawerView);
                Gravity.getAbsoluteGravity(gravity, drawerLayout.getLayoutDirection());
            }
            return true;
        }
        return this.delegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        if (DrawerLayout.CAN_HIDE_DESCENDANTS || DrawerLayout.includeChildForAccessibility(view)) {
            return this.delegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
        }
        return false;
    }
}
