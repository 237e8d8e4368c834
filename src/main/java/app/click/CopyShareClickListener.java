/*
 * Click listener for a number-to-word screen that either copies or shares the entered number
 * together with its word text. kind 0 puts the text on the clipboard, and every other kind opens a
 * send chooser. Both paths first check that the word view holds text, and show a toast instead
 * when it is empty.
 */
package app.click;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.ads.Strings;

import dorvovia.NW_Activity;

import app.toast.ToastUtil;

public final class CopyShareClickListener implements View.OnClickListener {

    public final int kind;
    public final NW_Activity activity;
    public final AppCompatTextView wordView;
    public final AppCompatEditText numberInput;

    public CopyShareClickListener(NW_Activity activity, AppCompatTextView wordView, AppCompatEditText numberInput, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.wordView = wordView;
        this.numberInput = numberInput;
    }

    @Override
    public final void onClick(View view) {

        switch (this.kind) {
            case 0:
                // Only the word view's length is checked, so the number field may still be empty
                // and is copied as it is.
                int length = wordView.getText().toString().length();
                if (length == 0) {
                    ToastUtil.showToast(activity, "Enter the Number");
                    return;
                } else {
                    // With input 12 and word text abc, the text is "Number : 12\n\nWord : abc",
                    // and Strings.concat is given "\n\n" as its second argument.
                    String buffer =
                        Strings.concat("Number : " + this.numberInput.getText().toString() + "\n\nWord : " + wordView.getText().toString(), "\n\n");
                    ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text label", buffer));
                    ToastUtil.showToast(activity, "This information is copied");
                    return;
                }

            default:

                int wordLength = wordView.getText().toString().length();
                if (wordLength == 0) {
                    ToastUtil.showToast(activity, "No Number you are entered");
                    return;
                } else {
                    String shareText = "Number : " + this.numberInput.getText().toString() + "\n\nWord : " + wordView.getText().toString();
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/*");
                    intent.putExtra(Intent.EXTRA_TEXT, shareText + "\n\n");
                    activity.startActivity(Intent.createChooser(intent, "Share via"));
                    return;
                }

        }
    }
}
