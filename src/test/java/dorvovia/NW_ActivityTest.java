/*
 * Opens the number-to-words screen from the hub, types digits and checks that the words use lakhs
 * and crores. It then checks the copy button's clipboard text, the empty case, and leaving through
 * the exit dialog.
 */
package dorvovia;

import static ixtadex.MainActivityTest.leaveThroughTheExitDialog;
import static ixtadex.MainActivityTest.open;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.drarofen.calendar.panchanga.rashiphala.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NW_ActivityTest {

    @Test
    public void numberIsSpelledInLakhsAndCopied() {
        NW_Activity nw = open(NW_Activity.class, "221");
        EditText number = nw.findViewById(R.id.navigationWord);
        TextView words = nw.findViewById(R.id.navigationLabel);
        number.setText("123456");
        assertEquals("One Lakh Twenty Three Thousand Four Hundred and Fifty Six", words.getText().toString());
        number.setText("20000100");
        // 20000100 is 2 crore (2 × 10,000,000) plus 100, so the zero lakh and thousand groups add
        // no words.
        assertEquals("Two Crore One Hundred", words.getText().toString());
        nw.findViewById(R.id.copyNavigationWord).performClick();
        // The copied text puts the typed number and its words in labelled blocks, each followed by
        // a blank line.
        assertEquals("Number : 20000100\n\nWord : Two Crore One Hundred\n\n", ((ClipboardManager) nw
                .getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());

        // Clearing the field empties the words, and copying then shows a prompt instead of filling
        // the clipboard.
        number.setText("");
        assertEquals("", words.getText().toString());
        nw.findViewById(R.id.copyNavigationWord).performClick();
        assertEquals("Enter the Number", ShadowToast.getTextOfLatestToast());
        leaveThroughTheExitDialog(nw);
    }
}
