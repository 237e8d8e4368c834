// Shrinker name of androidx.fragment's FragmentManager as its back-press callback uses it (the members are
// internal to androidx.fragment): y = execPendingActions, h = its OnBackPressedCallback (a = enabled),
// N = popBackStackImmediate, g = the activity's OnBackPressedDispatcher (b = onBackPressed).
package j0;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;

public class F_2 {
    public final FragmentManager manager;
    public final Callback h = new Callback();
    public final Dispatcher g;

    public F_2(FragmentManager manager, OnBackPressedDispatcher dispatcher) {
        this.manager = manager;
        this.g = new Dispatcher(dispatcher);
    }

    public boolean y(boolean force) {
        return manager.executePendingTransactions();
    }

    public boolean N() {
        return manager.popBackStackImmediate();
    }

    public static final class Callback {
        public boolean a;
    }

    public static final class Dispatcher {
        public final OnBackPressedDispatcher dispatcher;

        public Dispatcher(OnBackPressedDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        public void b() {
            dispatcher.onBackPressed();
        }
    }
}
