package drawerlayout;

import tasks.DelayedAction;

import dragging.DragHelper;

import android.view.View;


public final class DrawerViewDragCallback extends com.bumptech.glide.d_2 {
    public final DelayedAction closeRunnable;
    public final int edgeGravity;
    public DragHelper dragHelper;
    public final DrawerLayout drawerLayout;

    public DrawerViewDragCallback(DrawerLayout drawerLayout, int gravity) {
        this.drawerLayout = drawerLayout;
        this.closeRunnable = new DelayedAction(this, 8);
        this.edgeGravity = gravity;
    }

    @Override
    public final int p(View view) {
        if (DrawerLayout.p(view)) {
            return view.getWidth();
        }
        return 0;
    }

    @Override
    public final void v(int edgeFlags, int pointerId) {
        int gravity = (edgeFlags & 1) == 1 ? 3 : 5;
        DrawerLayout drawerLayout = this.drawerLayout;
        View drawerView = drawerLayout.f(gravity);
        if (drawerView == null || drawerLayout.j(drawerView) != 0) {
            return;
        }
        this.dragHelper.captureChildView(drawerView, pointerId);
    }

    @Override
    public final void w() {
        this.drawerLayout.postDelayed(this.closeRunnable, 160L);
    }

    @Override
    public final void y(View view, int activePointerId) {
        ((DrawerParams) view.getLayoutParams()).isPeeking = false;
        int otherGravity = this.edgeGravity == 3 ? 5 : 3;
        DrawerLayout drawerLayout = this.drawerLayout;
        View otherDrawer = drawerLayout.f(otherGravity);
        if (otherDrawer != null) {
            drawerLayout.c(otherDrawer, true);
        }
    }

    @Override
    public final void z(int state) {
        View view = this.dragHelper.capturedView;
        this.drawerLayout.x(view, state);
    }

    @Override
    public final void A(View view, int left, int top) {
        float width = view.getWidth();
        float visibleWidth = this.drawerLayout.b(view, 3) ? left + width : this.drawerLayout.getWidth() - left;
        DrawerLayout drawerLayout = this.drawerLayout;
        float offset = visibleWidth / width;
        drawerLayout.u(view, offset);
        view.setVisibility(offset == 0.0f ? 4 : 0);
        drawerLayout.invalidate();
    }

    @Override
    public final void B(View view, float xVelocity, float yVelocity) {
        float onScreen = ((DrawerParams) view.getLayoutParams()).onScreen;
        int width = view.getWidth();
        if (this.drawerLayout.b(view, 3)) {
            width = (xVelocity > 0.0f || (xVelocity == 0.0f && onScreen > 0.5f)) ? 0 : -width;
        } else {
            int width2 = this.drawerLayout.getWidth();
            if (xVelocity < 0.0f || (xVelocity == 0.0f && onScreen > 0.5f)) {
                width2 -= width;
            }
            width = width2;
        }
        this.dragHelper.settleCapturedViewAt(width, view.getTop());
        this.drawerLayout.invalidate();
    }

    @Override
    public final int f(View view, int left) {
        int width;
        int width2;
        if (this.drawerLayout.b(view, 3)) {
            width2 = -view.getWidth();
            width = 0;
        } else {
            width = this.drawerLayout.getWidth();
            width2 = width - view.getWidth();
        }
        return Math.max(width2, Math.min(left, width));
    }

    @Override
    public final int g(View view, int top) {
        return view.getTop();
    }

    @Override
    public final boolean M(View view, int pointerId) {
        DrawerLayout drawerLayout = this.drawerLayout;
        return DrawerLayout.p(view) && drawerLayout.b(view, this.edgeGravity) && drawerLayout.j(view) == 0;
    }
}
