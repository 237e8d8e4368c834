/*
 * Drives the cash-count screen through its on-screen keyboard and plain text entry. Each count
 * field yields a per-note total. Those totals add up to a grand total, shown in figures and in
 * words ending in Only.
 */
package eltazo;

import static ixtadex.MainActivityTest.leaveThroughTheExitDialog;
import static ixtadex.MainActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarofen.calendar.panchanga.rashiphala.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.input.KeyboardActionListener;

@RunWith(RobolectricTestRunner.class)
public class Main_cashTest {

    /**
     * Reads any result field as a string, so the checks can join several fields into one expected
     * line.
     */
    private static String shown(Main_cash cash, int id) {
        return ((TextView) cash.findViewById(id)).getText().toString();
    }

    @Test
    public void countsTypedOnTheKeyboardAddUpWithTheTotalInWords() {
        Main_cash cash = open(Main_cash.class, "204");
        View keyboard = cash.findViewById(R.id.keyboard_view);
        EditText twoThousands = cash.findViewById(R.id._1Rupees);
        twoThousands.requestFocus();
        // Focusing a count field brings up the app's own keyboard view.
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        KeyboardActionListener keys = new KeyboardActionListener(cash.keyboardHelper);
        // 2 and 7 type digits and -5 is the platform's delete key code, so 27 becomes 2.
        for (int code : new int[]{'2', '7', -5}) {
            keys.onKey(code, null);
        }
        // A custom key types nothing, and a letter deletes nothing (the count field keeps digits only).
        keys.onKey(-10001, null);
        keys.onKey('a', null);
        assertEquals("2", twoThousands.getText().toString());
        ((EditText) cash.findViewById(R.id._5Rupees)).setText("3");
        ((EditText) cash.findViewById(R.id._1Paise)).setText("5");
        // The expected totals show the denominations the fields count: 2 × 2000 = 4,000, 3 × 500 =
        // 1,500 and 5 × 10 = 50, with thousands separators.
        assertEquals("4,000 1,500 50", shown(cash, R.id._1Rupees_total) + " " + shown(cash, R.id._5Rupees_total) + " "
                + shown(cash, R.id._1Paise_total));
        // 4,000 + 1,500 + 50 = 5,550.
        assertEquals("5,550 5 5", shown(cash, R.id.all_total) + " " + shown(cash, R.id.all_coin_total) + " "
                + shown(cash, R.id._50Rupees_total3));
        assertEquals("Five Thousand Five Hundred and Fifty Only", shown(cash, R.id._as_words));

        ((EditText) cash.findViewById(R.id._5Rupees)).setText("");
        ((EditText) cash.findViewById(R.id._1Paise)).setText("1");
        // With the 500 count cleared only 4,000 + 1 × 10 remain, so an empty field counts as zero.
        assertEquals("4,010", shown(cash, R.id.all_total));
        assertEquals("Four Thousand Ten Only", shown(cash, R.id._as_words));
        twoThousands.setText("500000");
        // 500000 × 2000 = 1,000,000,000 plus 10, and 1,000,000,000 is one hundred crore.
        assertEquals("One Hundred Crore Ten Only", shown(cash, R.id._as_words));

        // Submitting hides the keyboard, and tapping a count field brings it back for the
        // back-press check.
        cash.findViewById(R.id.btn_submit).performClick();
        assertEquals(View.GONE, keyboard.getVisibility());
        twoThousands.performClick();
        // Back first puts the keyboard away, then asks before leaving.
        cash.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, keyboard.getVisibility());
        // The first back press only hides the keyboard, so the screen is still open here.
        assertFalse(cash.isFinishing());
        leaveThroughTheExitDialog(cash);
    }
}
