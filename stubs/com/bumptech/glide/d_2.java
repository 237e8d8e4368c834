// Shrinker name of androidx.customview's ViewDragHelper.Callback (served; the shrinker put it under this
// name), with the shrunk method names bridged to the real callbacks: M = tryCaptureView,
// p = getViewHorizontalDragRange, v = onEdgeDragStarted, w = onEdgeTouched, y = onViewCaptured,
// z = onViewDragStateChanged, A = onViewPositionChanged, B = onViewReleased,
// f/g = clampViewPositionHorizontal/Vertical.
package com.bumptech.glide;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public abstract class d_2 extends ViewDragHelper.Callback {
    public abstract boolean M(View child, int pointerId);

    public int p(View child) {
        return 0;
    }

    public void v(int edgeFlags, int pointerId) {
    }

    public void w() {
    }

    public void y(View capturedChild, int activePointerId) {
    }

    public void z(int state) {
    }

    public void A(View changedView, int left, int top) {
    }

    public void B(View releasedChild, float xVelocity, float yVelocity) {
    }

    public int f(View child, int left) {
        return 0;
    }

    public int g(View child, int top) {
        return 0;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return M(child, pointerId);
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        return p(child);
    }

    @Override
    public void onEdgeDragStarted(int edgeFlags, int pointerId) {
        v(edgeFlags, pointerId);
    }

    @Override
    public void onEdgeTouched(int edgeFlags, int pointerId) {
        w();
    }

    @Override
    public void onViewCaptured(View capturedChild, int activePointerId) {
        y(capturedChild, activePointerId);
    }

    @Override
    public void onViewDragStateChanged(int state) {
        z(state);
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        A(changedView, left, top);
    }

    @Override
    public void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        B(releasedChild, xVelocity, yVelocity);
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return f(child, left);
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        return g(child, top);
    }
}
