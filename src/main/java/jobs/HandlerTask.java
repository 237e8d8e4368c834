package jobs;

import com.drarofen.calendar.panchanga.rashiphala.MainActivity;
import com.drarofen.calendar.panchanga.rashiphala.alaram.AlarmManager_eve;
import com.drarofen.calendar.panchanga.rashiphala.alaram.AlarmManager_morn;

import app.click.TaskHandler;

/** The step that runs once a RefreshThread has copied the database, chosen by mode. */
public final class HandlerTask implements Runnable {
    public final TaskHandler handler;
    public final int mode;

    public HandlerTask(TaskHandler handler, int mode) {
        this.handler = handler;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 13:
                ((AlarmManager_eve) handler.target).notifyDay();
                return;
            case 14:
                ((AlarmManager_morn) handler.target).notifyDay();
                return;
            default:
                // 7: the main screen's first-run copy is done; the daily notifications read it.
                AlarmManager_morn.scheduleDaily((MainActivity) handler.target);
        }
    }
}
