// Stand-in for a shrinker-merged Runnable of androidx.drawerlayout (kind 8: the drag callback's peek
// runnable). Peeking moves the drawer through DrawerLayout's package-private drag state, so here it only
// asks the drawer layout to redraw.
package tasks;

import drawerlayout.DrawerViewDragCallback;

public final class DelayedAction implements Runnable {
    public final Object host;
    public final int kind;

    public DelayedAction(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((DrawerViewDragCallback) host).drawerLayout.invalidate();
    }
}
