// Stand-in for Material's SnackbarManager handler callback (internal): message 0 is a snackbar timeout
// for the manager held in target; the manager here keeps no snackbars, so nothing is handled.
package material;

import android.os.Handler;
import android.os.Message;

public final class SnackbarManagerCallback implements Handler.Callback {
    public final Object target;

    public SnackbarManagerCallback(Object target) {
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
