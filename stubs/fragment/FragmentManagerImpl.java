// androidx.fragment's FragmentManagerImpl as its back-press callback uses it (the members are internal to
// androidx.fragment): execPendingActions, its OnBackPressedCallback's enabled state, popBackStackImmediate
// and the activity's OnBackPressedDispatcher.
package fragment;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;

public class FragmentManagerImpl {
    public final FragmentManager manager;
    public final Callback onBackPressedCallback = new Callback();
    public final OnBackPressedDispatcher onBackPressedDispatcher;

    public FragmentManagerImpl(FragmentManager manager, OnBackPressedDispatcher dispatcher) {
        this.manager = manager;
        this.onBackPressedDispatcher = dispatcher;
    }

    public boolean execPendingActions(boolean force) {
        return manager.executePendingTransactions();
    }

    public boolean popBackStackImmediate() {
        return manager.popBackStackImmediate();
    }

    public static final class Callback {
        public boolean enabled;
    }
}
