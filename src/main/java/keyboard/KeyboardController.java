package keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

/**
 * Ties count fields to the screen's in-app KeyboardView: a registered field never opens the system keyboard,
 * and focusing or tapping it shows the KeyboardView. keyState is kept by KeyboardActionListener.
 */
public final class KeyboardController implements View.OnFocusChangeListener, View.OnClickListener {
    public int mode;
    public int state;
    public int keyState;
    /** The Activity that holds the fields and the keyboard. */
    public Context context;
    public View keyboardView;

    public KeyboardController(int mode) {
        this.mode = mode;
    }

    public void registerField(int viewId) {
        EditText field = (EditText) ((Activity) context).findViewById(viewId);
        field.setShowSoftInputOnFocus(false);
        field.setOnFocusChangeListener(this);
        field.setOnClickListener(this);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            onClick(view);
        }
    }

    @Override
    public void onClick(View view) {
        keyboardView.setVisibility(View.VISIBLE);
        keyboardView.setEnabled(true);
    }

    /** The action key (code -55000), like the submit button, puts the keyboard away. */
    public void handleActionKey() {
        keyboardView.setVisibility(View.GONE);
        keyboardView.setEnabled(false);
    }
}
