/*
 * Turns what the user types into one denomination's count field into a money amount on the shared
 * Main_cash screen. Each instance is bound to one slot by caseIndex, and only onTextChanged does
 * work. It parses the whole field text as an int count, stores the count and count times face
 * value on the screen, and shows the amount with US digit grouping. It then asks the screen to
 * refresh either its coin or its note totals. Empty text resets that slot to zero, and text that
 * fails to parse shows a toast and leaves the slot's earlier values in place.
 */
package app.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import eltazo.Main_cash;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * One watcher is attached per input field, and caseIndex picks its slot: 0 to 3 are the coins of
 * 10, 5, 2 and 1, and 4 to 11 are the notes of 2000 down to 10. Every other value, negative ones
 * included, falls to the default slot for the note of 5.
 */
@SuppressWarnings("unused")
public final class CashTextWatcher implements TextWatcher {

    /**
     * Screen whose public count, amount and view fields every case writes to; it is also the
     * Context passed to each Toast.makeText call.
     */
    public final Main_cash cashScreen;
    /**
     * Final and set only in the constructor, so a watcher never switches slots after it is
     * attached.
     */
    public final int caseIndex;

    /**
     * Stores the screen and slot without checking them, so any int index is accepted and one
     * outside 0 to 11 lands in the default slot.
     */
    public CashTextWatcher(Main_cash cashScreen, int caseIndex) {
        this.cashScreen = cashScreen;
        this.caseIndex = caseIndex;
    }



    private void afterCoin10Changed(Editable s) {}

    private void afterCoin5Changed(Editable s) {}

    private void afterCoin2Changed(Editable s) {}

    private void afterCoin1Changed(Editable s) {}

    private void afterNote2000Changed(Editable s) {}

    private void afterNote1000Changed(Editable s) {}

    private void afterNote500Changed(Editable s) {}

    private void afterNote200Changed(Editable s) {}

    private void afterNote100Changed(Editable s) {}

    private void afterNote50Changed(Editable s) {}

    private void afterNote20Changed(Editable s) {}

    private void afterNote10Changed(Editable s) {}

    private void afterNote5Changed(Editable s) {}

    private void beforeCoin10Changed(int start, int count, int after, CharSequence s) {}

    private void beforeCoin5Changed(int start, int count, int after, CharSequence s) {}

    private void beforeCoin2Changed(int start, int count, int after, CharSequence s) {}

    private void beforeCoin1Changed(int start, int count, int after, CharSequence s) {}

    private void beforeNote2000Changed(int start, int count, int after, CharSequence s) {}

    private void beforeNote1000Changed(int start, int count, int after, CharSequence s) {}

    private void beforeNote500Changed(int start, int count, int after, CharSequence s) {}

    private void beforeNote200Changed(int start, int count, int after, CharSequence s) {}

    private void beforeNote100Changed(int start, int count, int after, CharSequence s) {}

    private void beforeNote50Changed(int start, int count, int after, CharSequence s) {}

    private void beforeNote20Changed(int start, int count, int after, CharSequence s) {}

    private void beforeNote10Changed(int start, int count, int after, CharSequence s) {}

    private void beforeNote5Changed(int start, int count, int after, CharSequence s) {}



    /**
     * Required by TextWatcher; every caseIndex branch breaks at once, so no slot does work before
     * the text changes.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (caseIndex) {
            case 0: break;
            case 1: break;
            case 2: break;
            case 3: break;
            case 4: break;
            case 5: break;
            case 6: break;
            case 7: break;
            case 8: break;
            case 9: break;
            case 10: break;
            case 11: break;
            default: break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s holds the field's full text after the edit, not just the typed part, so each keystroke
        // re-parses the whole number: typing 1 then 2 gives count 1 and then count 12.
        switch (caseIndex) {
            case 0: {
                String countText = s.toString();

                // Only a zero-length string takes the reset path; a leading plus or minus sign
                // parses, so a negative count is possible, while any other non-digit or a value
                // beyond the int range throws and is caught below.
                if (countText.length() != 0) {

                    try {
                        // For example "12" gives count 12, and 12 times 10 is stored as amount
                        // 120.
                        cashScreen.coin10Count = Integer.parseInt(countText);
                        // The 10L literal makes the multiply run in long, so even the largest int
                        // count cannot overflow the amount.
                        cashScreen.coin10Amount = cashScreen.coin10Count * 10L;
                        // NumberFormat with Locale.US adds comma grouping, so a count of 15000
                        // gives amount 150000, shown as 150,000.
                        cashScreen.coin10AmountView.setText(NumberFormat.getInstance(Locale.US).format(cashScreen.coin10Amount));
                    } catch (Exception e) {
                        // Reached on a parse failure; the return skips the refresh below, so this
                        // slot's count, amount and view, and the totals, keep their previous
                        // values.
                        Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else {

                    // Clearing the field shows 0 and zeroes both the count and the amount, so the
                    // refresh below runs with this slot at zero.
                    cashScreen.coin10AmountView.setText(NumberFormat.getInstance(Locale.US).format(0L));
                    try {
                        cashScreen.coin10Amount = cashScreen.coin10Count = 0L;
                    } catch (Exception e) {
                        Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }

                try {
                    // Coin indexes refresh through refreshCoinTotals, and note indexes use
                    // refreshNoteTotals. A failure there shows the same toast.
                    cashScreen.refreshCoinTotals();
                } catch (Exception e) {
                    // A failure inside the refresh shows the same toast and returns, but the
                    // count, amount and view set above keep their new values.
                    Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            }
            // Coin of 5: the same steps as case 0 with 5 as the multiplier, so "7" gives amount
            // 35.
            case 1: {
                String countText = s.toString();

                if (countText.length() != 0) {

                    try {
                        cashScreen.coin5Count = Integer.parseInt(countText);
                        cashScreen.coin5Amount = cashScreen.coin5Count * 5L;
                        cashScreen.coin5AmountView.setText(NumberFormat.getInstance(Locale.US).format(cashScreen.coin5Amount));
                    } catch (Exception e) {
                        Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else {

                    cashScreen.coin5AmountView.setText(NumberFormat.getInstance(Locale.US).format(0L));
                    try {
                        cashScreen.coin5Amount = cashScreen.coin5Count = 0L;
                    } catch (Exception e) {
                        Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }

                try {
                    cashScreen.refreshCoinTotals();
                } catch (Exception e) {
                    Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            }
            // Coin of 2: "40" gives amount 80, and then the coin totals refresh.
            case 2: {
                String countText = s.toString();

                if (countText.length() != 0) {

                    try {
                        cashScreen.coin2Count = Integer.parseInt(countText);
                        cashScreen.coin2Amount = cashScreen.coin2Count * 2L;
                        cashScreen.coin2AmountView.setText(NumberFormat.getInstance(Locale.US).format(cashScreen.coin2Amount));
                    } catch (Exception e) {
                        Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else {

                    cashScreen.coin2AmountView.setText(NumberFormat.getInstance(Locale.US).format(0L));
                    try {
                        cashScreen.coin2Amount = cashScreen.coin2Count = 0L;
                    } catch (Exception e) {
                        Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }

                try {
                    cashScreen.refreshCoinTotals();
                } catch (Exception e) {
                    Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            }
            // Coin of 1: the count is copied into the amount with no multiply, since the face
            // value is 1, so "9" gives amount 9.
            case 3: {
                String countText = s.toString();

                if (countText.length() != 0) {

                    try {
                        cashScreen.coin1Count = Integer.parseInt(countText);
                        cashScreen.coin1Amount = cashScreen.coin1Count;
                        cashScreen.coin1AmountView.setText(NumberFormat.getInstance(Locale.US).format(cashScreen.coin1Amount));
                    } catch (Exception e) {
                        Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else {

                    cashScreen.coin1AmountView.setText(NumberFormat.getInstance(Locale.US).format(0L));
                    try {
                        cashScreen.coin1Amount = cashScreen.coin1Count = 0;
                    } catch (Exception e) {
                        Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }

                try {
                    cashScreen.refreshCoinTotals();
                } catch (Exception e) {
                    Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            }
            // Note of 2000, the first note slot; from this case on, the refresh goes to the note
            // totals instead of the coin totals.
            case 4: {
                String countText = s.toString();

                if (countText.length() != 0) {

                    try {

                        // Integer.valueOf boxes the parsed value and it is unboxed on assignment,
                        // so bad text fails here exactly as it would with parseInt.
                        cashScreen.note2000Count = Integer.valueOf(countText);
                        // "3" gives 3 times 2000, amount 6000, shown as 6,000.
                        cashScreen.note2000Amount = cashScreen.note2000Count * 2000L;
                        // Also writes the new amount to standard output after each successful
                        // parse.
                        System.out.println("dzbvhk"+cashScreen.note2000Amount);
                        cashScreen.note2000AmountView.setText(NumberFormat.getInstance(Locale.US).format(cashScreen.note2000Amount));

                    } catch (Exception e) {
                        Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else {

                    // Shows the string from Integer.toString(0); for zero this matches what the
                    // formatter prints in the other cases.
                    cashScreen.note2000AmountView.setText(Integer.toString(0));
                    try {

                        // The chained assignment sets the count first and copies it into the
                        // amount, so both end at zero.
                        cashScreen.note2000Amount = cashScreen.note2000Count = 0L;

                    } catch (Exception e) {
                        Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }

                try {
                    cashScreen.refreshNoteTotals();
                } catch (Exception e) {
                    Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            }
            // Note of 1000: "25" gives amount 25000, shown as 25,000.
            case 5: {
                String countText = s.toString();

                if (countText.length() != 0) {

                    try {

                        cashScreen.note1000Count = Integer.parseInt(countText);
                        cashScreen.note1000Amount = cashScreen.note1000Count * 1000L;
                        cashScreen.note1000AmountView.setText(NumberFormat.getInstance(Locale.US).format(cashScreen.note1000Amount));

                    } catch (Exception e) {
                        Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else {

                    cashScreen.note1000AmountView.setText(Integer.toString(0));
                    try {

                        cashScreen.note1000Amount = cashScreen.note1000Count = 0;

                    } catch (Exception e) {
                        Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }

                try {
                    cashScreen.refreshNoteTotals();
                } catch (Exception e) {
                    Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            }
            // Note of 500: "4" gives amount 2000, shown as 2,000.
            case 6: {
                String countText = s.toString();

                if (countText.length() != 0) {

                    try {

                        cashScreen.note500Count = Integer.parseInt(countText);
                        cashScreen.note500Amount = cashScreen.note500Count * 500L;
                        cashScreen.note500AmountView.setText(NumberFormat.getInstance(Locale.US).format(cashScreen.note500Amount));

                    } catch (Exception e) {
                        Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else {

                    cashScreen.note500AmountView.setText(NumberFormat.getInstance(Locale.US).format(0L));
                    try {

                        cashScreen.note500Amount = cashScreen.note500Count = 0L;

                    } catch (Exception e) {
                        Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }

                try {
                    cashScreen.refreshNoteTotals();
                } catch (Exception e) {
                    Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            }
            // Note of 200: "15" gives amount 3000, shown as 3,000.
            case 7: {
                String countText = s.toString();

                if (countText.length() != 0) {

                    try {

                        cashScreen.note200Count = Integer.parseInt(countText);
                        cashScreen.note200Amount = cashScreen.note200Count * 200L;
                        cashScreen.note200AmountView.setText(NumberFormat.getInstance(Locale.US).format(cashScreen.note200Amount));

                    } catch (Exception e) {
                        Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else {

                    cashScreen.note200AmountView.setText(NumberFormat.getInstance(Locale.US).format(0L));
                    try {

                        cashScreen.note200Amount = cashScreen.note200Count = 0L;

                    } catch (Exception e) {
                        Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }

                try {
                    cashScreen.refreshNoteTotals();
                } catch (Exception e) {
                    Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            }
            // Note of 100. This case has no braces, so text stays in scope for the rest of the
            // switch, and a later case declaring text would not compile.
            case 8:
                String text = s.toString();

                if (text.length() != 0) {

                    try {

                        cashScreen.note100Count = Integer.parseInt(text);
                        cashScreen.note100Amount = cashScreen.note100Count * 100L;
                        cashScreen.note100AmountView.setText(NumberFormat.getInstance(Locale.US).format(cashScreen.note100Amount));
                        // Unlike the other cases, the refresh sits inside the parse try, so it
                        // runs only after a good parse, and a failure in it shows the same toast.
                        cashScreen.refreshNoteTotals();

                    } catch (Exception e) {
                        Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else {

                    cashScreen.note100AmountView.setText(NumberFormat.getInstance(Locale.US).format(0L));
                    try {

                        cashScreen.note100Amount = cashScreen.note100Count = 0L;
                        // On the empty path the note totals refresh first, and then the grand
                        // total view is written directly below.
                        cashScreen.refreshNoteTotals();

                        // Adds the amounts of all nine notes and four coins and shows the sum with
                        // US grouping; with 2 notes of 2000 and 3 coins of 10 left, it shows
                        // 4,030.
                        cashScreen.totalAmountView.setText(NumberFormat.getInstance(Locale.US).format(cashScreen.note2000Amount + cashScreen.note1000Amount + cashScreen.note500Amount + cashScreen.note200Amount + cashScreen.note100Amount + cashScreen.note50Amount + cashScreen.note20Amount + cashScreen.note10Amount + cashScreen.note5Amount + cashScreen.coin10Amount + cashScreen.coin5Amount + cashScreen.coin2Amount + cashScreen.coin1Amount));

                    } catch (Exception e) {
                        // This catch has no return; the break after the if-else ends the case
                        // either way.
                        Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            // Note of 50: "6" gives amount 300.
            case 9: {
                String countText = s.toString();

                if (countText.length() != 0) {

                    try {

                        cashScreen.note50Count = Integer.parseInt(countText);
                        cashScreen.note50Amount = cashScreen.note50Count * 50L;
                        cashScreen.note50AmountView.setText(NumberFormat.getInstance(Locale.US).format(cashScreen.note50Amount));

                    } catch (Exception e) {
                        Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else {

                    cashScreen.note50AmountView.setText(NumberFormat.getInstance(Locale.US).format(0L));
                    try {
                        cashScreen.note50Amount = cashScreen.note50Count = 0L;

                    } catch (Exception e) {
                        Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }

                try {
                    cashScreen.refreshNoteTotals();
                } catch (Exception e) {
                    Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            }
            // Note of 20: "50" gives amount 1000, shown as 1,000.
            case 10: {
                String countText = s.toString();

                if (countText.length() != 0) {

                    try {

                        cashScreen.note20Count = Integer.parseInt(countText);
                        cashScreen.note20Amount = cashScreen.note20Count * 20L;
                        cashScreen.note20AmountView.setText(NumberFormat.getInstance(Locale.US).format(cashScreen.note20Amount));

                    } catch (Exception e) {
                        Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else {

                    cashScreen.note20AmountView.setText(NumberFormat.getInstance(Locale.US).format(0L));
                    try {
                        cashScreen.note20Amount = cashScreen.note20Count = 0L;
                    } catch (Exception e) {
                        Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }

                try {
                    cashScreen.refreshNoteTotals();
                } catch (Exception e) {
                    Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            }
            // Note of 10, stored in its own note fields apart from the coin of 10 in case 0: "8"
            // gives amount 80.
            case 11: {
                String countText = s.toString();

                if (countText.length() != 0) {

                    try {

                        cashScreen.note10Count = Integer.parseInt(countText);
                        cashScreen.note10Amount = cashScreen.note10Count * 10L;
                        cashScreen.note10AmountView.setText(NumberFormat.getInstance(Locale.US).format(cashScreen.note10Amount));

                    } catch (Exception e) {
                        Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else {

                    cashScreen.note10AmountView.setText(NumberFormat.getInstance(Locale.US).format(0L));
                    try {

                        cashScreen.note10Amount = cashScreen.note10Count = 0L;

                    } catch (Exception e) {
                        Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }

                try {
                    cashScreen.refreshNoteTotals();
                } catch (Exception e) {
                    Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            }
            // Note of 5, reached by caseIndex 12 and by any other value outside 0 to 11: "11"
            // gives amount 55.
            default: {
                String countText = s.toString();

                if (countText.length() != 0) {

                    try {

                        cashScreen.note5Count = Integer.parseInt(countText);
                        cashScreen.note5Amount = cashScreen.note5Count * 5L;
                        cashScreen.note5AmountView.setText(NumberFormat.getInstance(Locale.US).format(cashScreen.note5Amount));

                    } catch (Exception e) {
                        Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else {

                    cashScreen.note5AmountView.setText(NumberFormat.getInstance(Locale.US).format(0L));
                    try {

                        cashScreen.note5Amount = cashScreen.note5Count = 0L;

                    } catch (Exception e) {
                        Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }

                try {
                    cashScreen.refreshNoteTotals();
                } catch (Exception e) {
                    Toast.makeText(cashScreen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            }
        }
    }

    /**
     * Required by TextWatcher; every branch breaks at once, so no slot does work after the change
     * has been applied.
     */
    @Override
    public void afterTextChanged(Editable s) {
        switch (caseIndex) {
            case 0: break;
            case 1: break;
            case 2: break;
            case 3: break;
            case 4: break;
            case 5: break;
            case 6: break;
            case 7: break;
            case 8: break;
            case 9: break;
            case 10: break;
            case 11: break;
            default: break;
        }
    }
}
