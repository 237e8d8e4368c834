package app.click;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import dorvovia.NW_Activity;
import eltazo.Main_cash;

/**
 * Number to words: each edit of the number field writes its words (Indian Lakh/Crore style, as the cash
 * counter spells totals) into the label; an empty field clears it. The field takes at most 9 digits.
 */
public final class WordWatcher implements TextWatcher {
    public final AppCompatTextView label;

    public WordWatcher(NW_Activity activity, AppCompatEditText numberInput, AppCompatTextView label) {
        this.label = label;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        label.setText(text.length() == 0 ? "" : Main_cash.amount_in_words(Integer.parseInt(text)));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
