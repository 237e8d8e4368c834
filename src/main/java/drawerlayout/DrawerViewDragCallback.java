/*
 * Drives drawer dragging for a DrawerLayout through ViewDragHelper, handling the edge named by
 * edgeGravity. Edge touches schedule peekRunnable, edge drags and direct touches capture an
 * unlocked drawer, and capturing closes the opposite drawer. Each position change becomes an open
 * fraction passed to setDrawerViewOffset, and on release the drawer settles fully open or closed.
 * dragHelper is assigned outside the constructor and must be set before any callback that uses it
 * runs.
 */
package drawerlayout;

import android.view.Gravity;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public final class DrawerViewDragCallback extends ViewDragHelper.Callback {
    public final PeekRunnable peekRunnable;
    public final int edgeGravity;
    public ViewDragHelper dragHelper;
    public final DrawerLayout drawerLayout;

    public DrawerViewDragCallback(DrawerLayout drawerLayout, int gravity) {
        this.drawerLayout = drawerLayout;
        this.peekRunnable = new PeekRunnable(this);
        this.edgeGravity = gravity;
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        if (DrawerLayout.isDrawerView(child)) {
            return child.getWidth();
        }
        return 0;
    }

    @Override
    public final void onEdgeDragStarted(int edgeFlags, int pointerId) {
        // Only flags containing EDGE_LEFT map to the left drawer; any other edge is treated as the
        // right one.
        int gravity = (edgeFlags & ViewDragHelper.EDGE_LEFT) == ViewDragHelper.EDGE_LEFT ? Gravity.LEFT : Gravity.RIGHT;
        View drawerView = drawerLayout.findDrawerWithGravity(gravity);
        if (drawerView == null || drawerLayout.getDrawerLockMode(drawerView) != DrawerLayout.LOCK_MODE_UNLOCKED) {
            return;
        }
        this.dragHelper.captureChildView(drawerView, pointerId);
    }

    @Override
    public final void onEdgeTouched(int edgeFlags, int pointerId) {
        // Posts peekRunnable to run 160 ms after the edge is touched.
        this.drawerLayout.postDelayed(this.peekRunnable, 160L);
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        ((DrawerParams) capturedChild.getLayoutParams()).isPeeking = false;
        // The opposite side is derived from this callback's edgeGravity, not from the captured
        // view's own gravity.
        int otherGravity = this.edgeGravity == Gravity.LEFT ? Gravity.RIGHT : Gravity.LEFT;
        View otherDrawer = drawerLayout.findDrawerWithGravity(otherGravity);
        if (otherDrawer != null) {
            drawerLayout.closeDrawer(otherDrawer, true);
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        View view = this.dragHelper.getCapturedView();
        this.drawerLayout.updateDrawerState(view, state);
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        float width = changedView.getWidth();
        // visibleWidth is how much of the drawer is on screen. A 300 px left drawer at left = -150
        // shows 150 px, giving an offset of 0.5. A right drawer at left = 930 in a 1080 px layout
        // shows 1080 - 930 = 150 px, also 0.5.
        float visibleWidth = this.drawerLayout.checkDrawerViewAbsoluteGravity(changedView, Gravity.LEFT) ? left + width : this.drawerLayout.getWidth() - left;
        float offset = visibleWidth / width;
        drawerLayout.setDrawerViewOffset(changedView, offset);
        // A fully hidden drawer (offset 0) becomes INVISIBLE; any visible part keeps it VISIBLE.
        changedView.setVisibility(offset == 0.0f ? View.INVISIBLE : View.VISIBLE);
        drawerLayout.invalidate();
    }

    @Override
    public final void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        float onScreen = ((DrawerParams) releasedChild.getLayoutParams()).onScreen;
        int width = releasedChild.getWidth();
        if (this.drawerLayout.checkDrawerViewAbsoluteGravity(releasedChild, Gravity.LEFT)) {
            // Velocity decides first, and onScreen only breaks the tie at zero velocity. A left
            // drawer flung right, or resting more than half shown, settles at 0 (open); otherwise
            // it settles at -width. So onScreen 0.7 with xVelocity -10 still closes it.
            width = (xVelocity > 0.0f || (xVelocity == 0.0f && onScreen > 0.5f)) ? 0 : -width;
        } else {
            int left = this.drawerLayout.getWidth();
            // A right drawer flung left, or resting more than half shown, targets the parent width
            // minus the drawer width, e.g. 1080 - 300 = 780. Otherwise it settles at 1080, just
            // off screen.
            if (xVelocity < 0.0f || (xVelocity == 0.0f && onScreen > 0.5f)) {
                left -= width;
            }
            width = left;
        }
        this.dragHelper.settleCapturedViewAt(width, releasedChild.getTop());
        this.drawerLayout.invalidate();
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        int maxLeft;
        int minLeft;
        // Left drawers move between -width and 0. Right drawers move between parentWidth - width
        // and parentWidth, e.g. 780 to 1080 for a 300 px drawer in a 1080 px layout.
        if (this.drawerLayout.checkDrawerViewAbsoluteGravity(child, Gravity.LEFT)) {
            minLeft = -child.getWidth();
            maxLeft = 0;
        } else {
            maxLeft = this.drawerLayout.getWidth();
            minLeft = maxLeft - child.getWidth();
        }
        return Math.max(minLeft, Math.min(left, maxLeft));
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        // Returning the current top restricts the drawer to horizontal movement.
        return child.getTop();
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // A touch captures only a drawer on this callback's edge whose lock mode is
        // LOCK_MODE_UNLOCKED.
        return DrawerLayout.isDrawerView(child) && drawerLayout.checkDrawerViewAbsoluteGravity(child, this.edgeGravity) && drawerLayout.getDrawerLockMode(child) == DrawerLayout.LOCK_MODE_UNLOCKED;
    }
}
