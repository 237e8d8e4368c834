/*
 * Turns key events from an on-screen KeyboardView into edits of whichever AppCompatEditText has
 * focus in the controller's activity. onKey does the editing and records in the controller's
 * shared keyState whether the key fell through to the end (1) or returned early (0). onPress and
 * onRelease clear that flag, and onRelease alone passes the action key code to the controller.
 * Swipes and onText input are ignored.
 */
package app.input;

import keyboard.KeyboardController;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public final class KeyboardActionListener implements KeyboardView.OnKeyboardActionListener {

    public final KeyboardController controller;

    public KeyboardActionListener(KeyboardController controller) {
        this.controller = controller;
    }

    @Override
    public void onKey(int keyCode, int[] keyCodes) {
        System.out.println("======== :"+keyCode);
        // Cleared first so that every early return below leaves keyState at 0; only the delete
        // branch and the final fallback reach the line that sets it to 1.
        controller.keyState = 0;
        // controller.context must be an Activity or this cast throws; the target is the view with
        // window focus, not a field tied to the keyboard.
        View focused = ((Activity) controller.context).getWindow().getCurrentFocus();
        // getClass() is compared exactly, so a subclass of AppCompatEditText or a plain EditText
        // receives nothing, and with no focused view the key is dropped.
        if (focused == null || focused.getClass() != AppCompatEditText.class) return;

        AppCompatEditText edit = (AppCompatEditText) focused;
        Editable ed = edit.getText();
        // Edits happen at the selection start; if a range is selected, the selected text is not
        // replaced.
        int start = edit.getSelectionStart();

        // Code -55000 reaches handleActionKey once, from onRelease.
        if (keyCode == -55000) {
            // action key, handled by the controller on release
            return;
        }
        if (keyCode == -55001) {
            // ignored
            return;
        }
        if (keyCode == Keyboard.KEYCODE_DELETE) {
            // DELETE
            if (ed != null && start > 0) {
                // Removes the one character before the cursor; at position 0 nothing is deleted,
                // but the method still goes on to set keyState to 1.
                ed.delete(start - 1, start);
            }
        } else if (keyCode == 55005) {
            // NEXT FIELD
            View nextField = edit.focusSearch(View.FOCUS_FORWARD);
            // Moves focus to the next focusable view in forward order; if there is none, focus
            // stays where it is.
            if (nextField != null) nextField.requestFocus();
            return;
        } else if (keyCode == 32) {
            // SPACE
            ed.insert(start, Character.toString((char) keyCode));
            return;
        } else if (keyCode == 66) {
            // CLOSE
            View keyboardView = controller.keyboardView;
            // Hidden with GONE and also disabled; nothing in this listener shows it again.
            keyboardView.setVisibility(View.GONE);
            keyboardView.setEnabled(false);
            return;
        } else if (keyCode == 46 || keyCode == 44 ||
                keyCode == 48 || keyCode == 49 || keyCode == 50 ||
                keyCode == 126 || keyCode == 96 || keyCode == 33 ||
                keyCode == 64 || keyCode == 35 || keyCode == 36 ||
                keyCode == 51 || keyCode == 52 || keyCode == 53 ||
                keyCode == 37 || keyCode == 94 || keyCode == 38 ||
                keyCode == 40 || keyCode == 41 || keyCode == 63 ||
                keyCode == 54 || keyCode == 55 || keyCode == 56 ||
                keyCode == 43 || keyCode == 45 || keyCode == 42 ||
                keyCode == 47 || keyCode == 92 || keyCode == 124 ||
                keyCode == 57 || keyCode == 95 || keyCode == 91 ||
                keyCode == 93 || keyCode == 123 || keyCode == 125 ||
                keyCode == 34 || keyCode == 39) {
            // MARK || NUMERIC
            ed.insert(start, Character.toString((char) keyCode));
            return;
        } else if (keyCode == -10001 || keyCode == -10002 ||
                keyCode == -10003 || keyCode == -10004 ||
                keyCode == -10005 || keyCode == -10006 ||
                keyCode == -10007 || keyCode == -10008 ||
                keyCode == -10009 || keyCode == -10010 ||
                keyCode == -10011 || keyCode == -10012 ||
                keyCode == -10013 || keyCode == -10014 ||
                keyCode == -10041 || keyCode == -10042 ||
                keyCode == -10043 || keyCode == -10044 ||
                keyCode == -10045 || keyCode == -10046 ||
                keyCode == -10047 || keyCode == -10048 ||
                keyCode == -10049 || keyCode == -10050 ||
                keyCode == -10051 || keyCode == -10052 ||
                keyCode == -10053 || keyCode == -10054 ||
                keyCode == -10055 || keyCode == -10056 ||
                keyCode == -10057 || keyCode == -10058 ||
                keyCode == -10059 || keyCode == -10060 ||
                keyCode == -10061 || keyCode == -10062 ||
                keyCode == -10063 || keyCode == -10402) {
            // custom key codes carry no text, so nothing is inserted
            edit.getEditableText().insert(start, "");
            return;
        } else {
            // any other key, such as a letter, is inserted as its character
            edit.getEditableText().insert(start, Character.toString((char) keyCode));
        }
        controller.keyState = 1;
    }

    @Override
    public void onPress(int primaryCode) {
        // Clears a flag left at 1 by the previous onKey when the next key goes down.
        if (controller.keyState == 1) {
            controller.keyState = 0;
        }
    }

    @Override
    public void onRelease(int key) {
        // The action key does not touch keyState here; its work is done only by the controller's
        // handler.
        if (key == -55000) {
            controller.handleActionKey();
        } else if (key != -55001 && controller.keyState == 1) {
            controller.keyState = 0;
        }
    }

    @Override
    public void onText(CharSequence text) {}

    @Override
    public void swipeLeft() {}

    @Override
    public void swipeRight() {}

    @Override
    public void swipeDown() {}

    @Override
    public void swipeUp() {}
}
