package ui;

import android.view.View;

import app.click.TaskHandler;

import dorvovia.Clock_Activity;

/**
 * Kind 22 runs on the UI thread after RefreshThread has rebuilt the world clock's zoneList: the
 * list is redrawn, and shown only when it has zones.
 */
public final class UiTask implements Runnable {
    public final TaskHandler handler;

    public UiTask(TaskHandler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        Clock_Activity clockActivity = (Clock_Activity) handler.target;
        clockActivity.zoneAdapter.notifyDataSetChanged();
        clockActivity.zoneListView.setVisibility(clockActivity.zoneList.size() == 0 ? View.GONE : View.VISIBLE);
    }
}
