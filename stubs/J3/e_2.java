// Stand-in for Material's SnackbarManager handler callback (internal): message 0 is a snackbar timeout
// for the manager held in target; the manager here keeps no snackbars, so nothing is handled.
package J3;

import android.os.Handler;
import android.os.Message;

public final class e_2 implements Handler.Callback {
    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
