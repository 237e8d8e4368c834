// Stand-in for androidx.drawerlayout's peek runnable of the drag callback. Peeking moves the drawer
// through DrawerLayout's package-private drag state, so here it only asks the drawer layout to redraw.
package drawerlayout;

public final class PeekRunnable implements Runnable {
    public final DrawerViewDragCallback callback;

    public PeekRunnable(DrawerViewDragCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.drawerLayout.invalidate();
    }
}
