/*
 * Handles text changes in two ways, chosen by mode. Modes 0 to 3 come from the three-argument
 * constructor and move focus to a target EditText once the source field reaches two characters.
 * Mode 4 comes from the Filter_Time_Zone constructor; it rebuilds the time-zone adapter's list
 * from every zone whose "zoon_id" contains the typed text, ignoring case. All of this work happens
 * in onTextChanged.
 */
package app.dallalio;

import app.click.ZoneFilterAdapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import dorvovia.Filter_Time_Zone;

public final class InputWatcher implements TextWatcher {

    /**
     * Holds either an EditText (modes 0 to 3) or a Filter_Time_Zone (mode 4); the mode decides
     * which cast onTextChanged applies, so the two must match.
     */
    public final KeyEvent.Callback target;                                                          //  field to focus next, or the time zone screen
    public final EditText source;

    /**
     * Values 0 to 3 select the focus-advance branch; 4, or any other value, falls to the filtering
     * branch in onTextChanged.
     */
    public final int mode;

    /**
     * Mode 4 matches no case in beforeTextChanged or afterTextChanged, so only onTextChanged acts
     * for the search field.
     */
    public InputWatcher(Filter_Time_Zone filterTimeZone, AppCompatEditText searchField) {
        this.mode = 4;
        this.target = filterTimeZone;
        this.source = searchField;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (mode) {
            case 0:
                formatInput(s);
                break;

            case 1:
                applyFilter(s);
                break;

            case 2:
                resetState(s);
                break;

            case 3:
                notifyChange(s);
                break;

        }
    }


    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (mode) {
            case 0:
                validateInput(s);
                break;

            case 1:
                onPrefixChanged(start, count, after, s);
                break;

            case 2:
                onSuffixChanged(start, count, after, s);
                break;

            case 3:
                onCursorChanged(start, count, after, s);
                break;

        }
    }


    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Runs after the new text is in place, so the length checked below already includes the
        // character just typed.
        switch (mode) {
            case 0:
                // The test is for exactly 2, so focus moves once, when the second character
                // arrives; pasting three characters at once skips the move.
                if (HtmlBuilder.textLength(source) == 2) {                           // if text length == 2
                    ((EditText) target).requestFocus();                        // move focus
                }

                break;

            case 1:
                if (HtmlBuilder.textLength(source) == 2) {                           // if text length == 2
                    ((EditText) target).requestFocus();                        // move focus
                }

                break;

            case 2:
                if (HtmlBuilder.textLength(source) == 2) {                           // if text length == 2
                    ((EditText) target).requestFocus();                        // move focus
                }

                break;

            case 3:
                if (HtmlBuilder.textLength(source) == 2) {                           // if text length == 2
                    ((EditText) target).requestFocus();                        // move focus
                }

                break;

            default:
                // filter the time zone list by the typed text
                final ZoneFilterAdapter adapter = ((Filter_Time_Zone) this.target).zoneAdapter;
                // Both the query and each zone id are lowercased with the same default locale, so
                // matching ignores case; an empty query matches every zone, because contains("")
                // is always true.
                final String query = source.getText().toString().toLowerCase(Locale.getDefault());
                // The adapter's own list is cleared and refilled in place, keeping zoneList's
                // order.
                final ArrayList filteredArrayList = (ArrayList) adapter.source;
                filteredArrayList.clear();
                final Iterator iterator = ((Filter_Time_Zone) adapter.target).zoneList.iterator();
                while (iterator.hasNext()) {
                    final HashMap zone = (HashMap) iterator.next();
                    // Each zone map must hold a String under "zoon_id" for this cast and
                    // comparison to work.
                    if (((String) zone.get("zoon_id")).toLowerCase(Locale.getDefault()).contains(query)) {
                        filteredArrayList.add(zone);
                    }
                }
                // Called only after the list is fully rebuilt, so the view redraws once per text
                // change.
                adapter.notifyDataSetChanged();
                break;

        }
    }



    private void validateInput(CharSequence s) {
    }

    private void formatInput(Editable s) {
    }

    private void applyFilter(Editable s) {
    }

    private void resetState(Editable s) {
    }

    private void notifyChange(Editable s) {
    }


    private void onPrefixChanged(int start, int count, int after, CharSequence s) {
    }

    private void onSuffixChanged(int start, int count, int after, CharSequence s) {
    }

    private void onCursorChanged(int start, int count, int after, CharSequence s) {
    }

    private void onSelectionChanged(int start, int count, int after, CharSequence s) {
    }

    private void onCompositionChanged(int start, int count, int after, CharSequence s) {
    }

    /**
     * target must be an EditText, because every focus branch casts it to one.
     */
    public InputWatcher(EditText source, EditText target, int mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
    }


}
