/*
 * Decides what one back press does on each of the app's tool and calendar screens, with the mode
 * fixed at construction choosing both the branch and the type the stored host is cast to. On most
 * screens the press checks the screen's interstitialAd: when it is null the activity finishes at
 * once, and when it is set a translucent yes/no Dialog is inflated, with an activity-side listener
 * on yes (ClickActionListener, ExitDialogListener or RateDialogClickListener) and
 * DialogDismissListener or DismissClickListener on no. Some screens first spend the press on
 * closing something on screen, such as a custom keyboard, a guide panel, a drawer or an ad
 * container, leaving the exit path to a later press. Mode 14 instead hands the press to a
 * FragmentManagerImpl, either popping its back stack or forwarding to its dispatcher. Mode and
 * target are final, so an instance never switches screens.
 */
package app.dialogs;

import age.age_diff;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cybetec.audio_play;

import bmi.Bmirange;

import calculator.CompoundInterest;
import calculator.EMICalulcation;
import calculator.GstCalulation;
import calculator.SimpleInterestActivity;

import eltazo.Main_cash;

import com.drarofen.calendar.panchanga.rashiphala.DayActivity;
import com.drarofen.calendar.panchanga.rashiphala.FestivalActivity;
import com.drarofen.calendar.panchanga.rashiphala.MainActivity;
import com.drarofen.calendar.panchanga.rashiphala.MonthActivity;
import com.drarofen.calendar.panchanga.rashiphala.MuhurthActivity;
import com.drarofen.calendar.panchanga.rashiphala.NotificationImageActivity;
import com.drarofen.calendar.panchanga.rashiphala.NotificationTextActivity;
import com.drarofen.calendar.panchanga.rashiphala.PanjaHoraActivity;
import com.drarofen.calendar.panchanga.rashiphala.R;
import com.drarofen.calendar.panchanga.rashiphala.RasiphalaluMain;
import com.drarofen.calendar.panchanga.rashiphala.SisuNameActivity;
import com.drarofen.calendar.panchanga.rashiphala.UpavasamActivity;
import com.drarofen.calendar.panchanga.rashiphala.VasthuluActivity;
import com.drarofen.calendar.panchanga.rashiphala.WebviewActivity;
import com.drarofen.calendar.panchanga.rashiphala.WebviewActivityNew;

import quavitec.Compasss_Activity;

import androidx.activity.OnBackPressedCallback;

import androidx.appcompat.app.AppCompatActivity;

import fragment.FragmentManagerImpl;

import dorvovia.Clock_Activity;
import dorvovia.NW_Activity;
import dorvovia.Toss_Activity;

import stop_watch.Main_stop;

import ixtadex.QRScannerActivity;

import ads.CalendarUtils;
import ads.DismissClickListener;
import ads.RateDialogClickListener;
import ads.RateDismissListener;
import ads.RateFeedbackClickListener;

import app.click.ClickActionListener;

/**
 * Back-press handler shared by the app's screens; the mode selects the screen,
 * which either shows its exit confirmation dialog or simply finishes.
 */
public final class BackPressCallback extends OnBackPressedCallback {

    /**
     * Selects the branch in handleOnBackPressed(). The target must be an instance of the class that branch casts to,
     * or the cast throws ClassCastException. Values 0 to 27 have their own cases. Any other value,
     * negative or above 27, takes the default branch and so must target WebviewActivityNew.
     */
    public final int mode;
    /**
     * Held as Object so one field can carry any screen type and the FragmentManagerImpl of mode
     * 14; each branch casts it before use. No branch checks it for null, so a null host passes the
     * cast and then throws NullPointerException on its first field or method access.
     */
    public final Object target;

    /**
     * The host is stored uncast, and the mode given here decides what type it is cast to later.
     * Mode 14 casts to FragmentManagerImpl, and the FragmentManagerImpl constructor below is the one that always sets that mode.
     */
    public BackPressCallback(AppCompatActivity host, int mode) {
        // OnBackPressedCallback takes the initial enabled state, so a callback made here starts
        // enabled and handleOnBackPressed() runs as soon as it is added to a dispatcher, unlike
        // the FragmentManagerImpl constructor below, which starts disabled.
        super(true);
        this.mode = mode;
        // Nothing here checks that the host's class fits the mode; a mismatch only shows up on the
        // first back press, as a ClassCastException in the switch.
        this.target = host;
    }

    /**
     * The dispatcher calls this on each back press while the callback is enabled. Every branch
     * ends in a return after at most one visible action, and apart from mode 14 none hands the
     * press on to another handler, so this callback consumes it.
     */
    @Override
    public final void handleOnBackPressed() {
        // Each case casts target to its own screen class first and shares no local state with the
        // other cases, so changing one screen's behaviour touches only its case.
        switch (this.mode) {
            case 0: {
                // Compass screen: the only case whose yes button uses ExitDialogListener instead
                // of ClickActionListener.
                Compasss_Activity activity = (Compasss_Activity) this.target;
                // With interstitialAd null the press skips the dialog and finishes at once; with
                // it set, the dialog appears and the activity stays open until a button is
                // clicked.
                if (activity.interstitialAd != null) {
                    // Theme_Translucent_NoTitleBar is a platform theme giving a transparent window
                    // with no title bar, so the inflated layout is drawn over the current screen
                    // rather than inside a standard dialog frame.
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    // Cases 0 to 13 use this content view, and the calendar screens from 16 on use
                    // R.layout.exit_dialog. Both must hold views with ids btn_yes and btn_no, or
                    // setOnClickListener below throws on a null view.
                    dialog.setContentView(R.layout.tools_exit_dialog);
                    // Dialog.findViewById searches the content view, so these two lookups only
                    // work after setContentView above; moved earlier, they return null.
                    TextView yesButton = dialog.findViewById(R.id.btn_yes);
                    TextView noButton = dialog.findViewById(R.id.btn_no);
                    // ExitDialogListener mode 1 reaches its default branch, which dismisses the
                    // dialog and shows activity.interstitialAd; it does not call finish() itself,
                    // while its mode 0 would finish without the ad. The ad field is read again at
                    // click time, so a null there by then throws NullPointerException.
                    yesButton.setOnClickListener(new ExitDialogListener(activity, dialog, 1));
                    // DialogDismissListener only dismisses, so picking no leaves the user on the
                    // compass screen; the next back press runs this branch again and builds a
                    // fresh dialog.
                    noButton.setOnClickListener(new DialogDismissListener(dialog, 0));
                    dialog.show();
                    return;
                }
                activity.finish();
                return;
            }
            case 1: {
                Clock_Activity activity = (Clock_Activity) this.target;
                if (activity.interstitialAd != null) {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(R.layout.tools_exit_dialog);
                    TextView yesButton = dialog.findViewById(R.id.btn_yes);
                    TextView noButton = dialog.findViewById(R.id.btn_no);
                    // ClickActionListener gets the host, its own mode and the dialog. Its mode
                    // numbers are not the case numbers: this case 1 passes 0, case 5 passes 5,
                    // case 9 passes 10 and case 13 passes 14, so each value must be read from its
                    // branch, never derived from the case.
                    yesButton.setOnClickListener(new ClickActionListener(activity, 0, dialog));
                    // DialogDismissListener modes also differ from the case numbers (case 6 passes
                    // 7, case 22 passes 25); since every mode only dismisses, the exact value
                    // changes nothing.
                    noButton.setOnClickListener(new DialogDismissListener(dialog, 1));
                    dialog.show();
                    return;
                }
                activity.finish();
                return;
            }
            case 2: {
                NW_Activity activity = (NW_Activity) this.target;
                if (activity.interstitialAd != null) {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(R.layout.tools_exit_dialog);
                    TextView yesButton = dialog.findViewById(R.id.btn_yes);
                    TextView noButton = dialog.findViewById(R.id.btn_no);
                    yesButton.setOnClickListener(new ClickActionListener(activity, 1, dialog));
                    noButton.setOnClickListener(new DialogDismissListener(dialog, 2));
                    dialog.show();
                    return;
                }
                activity.finish();
                return;
            }
            case 3: {
                Toss_Activity activity = (Toss_Activity) this.target;
                if (activity.interstitialAd != null) {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(R.layout.tools_exit_dialog);
                    TextView yesButton = dialog.findViewById(R.id.btn_yes);
                    TextView noButton = dialog.findViewById(R.id.btn_no);
                    yesButton.setOnClickListener(new ClickActionListener(activity, 2, dialog));
                    noButton.setOnClickListener(new DialogDismissListener(dialog, 3));
                    dialog.show();
                    return;
                }
                activity.finish();
                return;
            }
            case 4: {
                Main_stop activity = (Main_stop) this.target;
                if (activity.interstitialAd != null) {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(R.layout.tools_exit_dialog);
                    TextView yesButton = dialog.findViewById(R.id.btn_yes);
                    TextView noButton = dialog.findViewById(R.id.btn_no);
                    yesButton.setOnClickListener(new ClickActionListener(activity, 3, dialog));
                    noButton.setOnClickListener(new DialogDismissListener(dialog, 4));
                    dialog.show();
                    return;
                }
                activity.finish();
                return;
            }
            case 5: {
                QRScannerActivity activity = (QRScannerActivity) this.target;
                if (activity.interstitialAd != null) {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(R.layout.tools_exit_dialog);
                    TextView yesButton = dialog.findViewById(R.id.btn_yes);
                    TextView noButton = dialog.findViewById(R.id.btn_no);
                    yesButton.setOnClickListener(new ClickActionListener(activity, 5, dialog));
                    noButton.setOnClickListener(new DialogDismissListener(dialog, 5));
                    dialog.show();
                    return;
                }
                activity.finish();
                return;
            }
            case 6: {
                age_diff activity = (age_diff) this.target;
                if (activity.interstitialAd != null) {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(R.layout.tools_exit_dialog);
                    TextView yesButton = dialog.findViewById(R.id.btn_yes);
                    TextView noButton = dialog.findViewById(R.id.btn_no);
                    yesButton.setOnClickListener(new ClickActionListener(activity, 6, dialog));
                    noButton.setOnClickListener(new DialogDismissListener(dialog, 7));
                    dialog.show();
                    return;
                }
                activity.finish();
                return;
            }
            case 7: {
                audio_play activity = (audio_play) this.target;
                // Back pauses playback through the sound icon's own toggle, before the branch, so
                // when the user picks no in the dialog and stays, the icon plays it again.
                if (activity.playCount == 1) {
                    // performClick() invokes the icon's registered OnClickListener just as a tap
                    // would, so the toggle logic is reused rather than copied; with playCount
                    // other than 1 the icon is left alone.
                    activity.imageview.performClick();
                }
                // The toggle above has already run by this point, on both the dialog path and the
                // finish path.
                if (activity.interstitialAd != null) {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(R.layout.tools_exit_dialog);
                    TextView yesButton = dialog.findViewById(R.id.btn_yes);
                    TextView noButton = dialog.findViewById(R.id.btn_no);
                    yesButton.setOnClickListener(new ClickActionListener(activity, 7, dialog));
                    noButton.setOnClickListener(new DialogDismissListener(dialog, 8));
                    dialog.show();
                    return;
                }
                activity.finish();
                return;
            }
            case 8: {
                Bmirange activity = (Bmirange) this.target;
                if (activity.interstitialAd != null) {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(R.layout.tools_exit_dialog);
                    TextView yesButton = dialog.findViewById(R.id.btn_yes);
                    TextView noButton = dialog.findViewById(R.id.btn_no);
                    yesButton.setOnClickListener(new ClickActionListener(activity, 8, dialog));
                    noButton.setOnClickListener(new DialogDismissListener(dialog, 9));
                    dialog.show();
                    return;
                }
                activity.finish();
                return;
            }
            case 9: {
                CompoundInterest activity = (CompoundInterest) this.target;
                if (activity.interstitialAd != null) {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(R.layout.tools_exit_dialog);
                    TextView yesButton = dialog.findViewById(R.id.btn_yes);
                    TextView noButton = dialog.findViewById(R.id.btn_no);
                    yesButton.setOnClickListener(new ClickActionListener(activity, 10, dialog));
                    noButton.setOnClickListener(new DialogDismissListener(dialog, 10));
                    dialog.show();
                    return;
                }
                activity.finish();
                return;
            }
            case 10: {
                EMICalulcation activity = (EMICalulcation) this.target;
                if (activity.interstitialAd != null) {
                    // No confirmation dialog on this screen: with an ad loaded the press shows the
                    // interstitial straight away and the branch does not call finish(); only
                    // without an ad does the activity finish.
                    activity.interstitialAd.show(activity);
                    return;
                } else {
                    activity.finish();
                    return;
                }
            }
            case 11: {
                GstCalulation activity = (GstCalulation) this.target;
                if (activity.interstitialAd != null) {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(R.layout.tools_exit_dialog);
                    TextView yesButton = dialog.findViewById(R.id.btn_yes);
                    TextView noButton = dialog.findViewById(R.id.btn_no);
                    yesButton.setOnClickListener(new ClickActionListener(activity, 11, dialog));
                    noButton.setOnClickListener(new DialogDismissListener(dialog, 11));
                    dialog.show();
                    return;
                }
                activity.finish();
                return;
            }
            case 12: {
                SimpleInterestActivity activity = (SimpleInterestActivity) this.target;
                if (activity.interstitialAd != null) {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(R.layout.tools_exit_dialog);
                    TextView yesButton = dialog.findViewById(R.id.btn_yes);
                    TextView noButton = dialog.findViewById(R.id.btn_no);
                    yesButton.setOnClickListener(new ClickActionListener(activity, 13, dialog));
                    noButton.setOnClickListener(new DialogDismissListener(dialog, 12));
                    dialog.show();
                    return;
                }
                activity.finish();
                return;
            }
            case 13: {
                Main_cash activity = (Main_cash) this.target;
                // A visible custom keyboard is hidden first instead of leaving the screen
                if (activity.keyboardHelper.keyboardView.getVisibility() == View.VISIBLE) {
                    View keyboardView = activity.keyboardHelper.keyboardView;
                    // Setting GONE makes the next press fail the VISIBLE check above and reach the
                    // exit path; the view is marked disabled along with it.
                    keyboardView.setVisibility(View.GONE);
                    keyboardView.setEnabled(false);
                    return;
                }
                if (activity.interstitialAd != null) {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(R.layout.tools_exit_dialog);
                    TextView yesButton = dialog.findViewById(R.id.btn_yes);
                    TextView noButton = dialog.findViewById(R.id.btn_no);
                    yesButton.setOnClickListener(new ClickActionListener(activity, 14, dialog));
                    noButton.setOnClickListener(new DialogDismissListener(dialog, 13));
                    dialog.show();
                    return;
                }
                activity.finish();
                return;
            }
            case 14: {
                // Unlike the other cases the target here is a FragmentManagerImpl rather than an
                // activity, stored by the one-argument constructor below.
                FragmentManagerImpl host = (FragmentManagerImpl) this.target;
                // This runs first, ahead of the flag check, so whatever it changes is already in
                // place when onBackPressedCallback.enabled is read.
                host.execPendingActions(true);
                // The host's own callback flag picks the path: true pops the host's back stack
                // immediately; false hands the press to the host's onBackPressedDispatcher.
                if (host.onBackPressedCallback.enabled) {
                    host.popBackStackImmediate();
                    return;
                } else {
                    host.onBackPressedDispatcher.onBackPressed();
                    return;
                }
            }
            case 15: {
                DayActivity activity = (DayActivity) this.target;
                // An open guide panel takes the press: it is hidden and nothing else happens, so
                // leaving needs another press.
                if (activity.guidPanel.getVisibility() == View.VISIBLE) {
                    activity.guidPanel.setVisibility(View.GONE);
                    return;
                }
                String type = activity.type;
                // type is checked for null before equals, so a screen opened without a type skips
                // this block and takes the plain path below.
                if (type != null && type.equals("daily_noti")) {
                    if (activity.interstitialAd != null) {
                        // With an ad loaded, the notification path and the plain path both call
                        // showDialog() alike; the type only matters when no ad is loaded.
                        activity.showDialog();
                        return;
                    } else {
                        // Without an ad, a screen opened with type "daily_noti" starts
                        // MainActivity before finishing, where any other type only finishes.
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                        return;
                    }
                }
                if (activity.interstitialAd != null) {
                    activity.showDialog();
                    return;
                } else {
                    activity.finish();
                    return;
                }
            }
            case 16: {
                FestivalActivity activity = (FestivalActivity) this.target;
                if (activity.interstitialAd != null) {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(R.layout.exit_dialog);
                    TextView yesButton = dialog.findViewById(R.id.btn_yes);
                    TextView noButton = dialog.findViewById(R.id.btn_no);
                    yesButton.setOnClickListener(new ClickActionListener(activity, 16, dialog));
                    noButton.setOnClickListener(new DialogDismissListener(dialog, 15));
                    dialog.show();
                    return;
                }
                activity.finish();
                return;
            }
            case 17: {
                MainActivity activity = (MainActivity) this.target;
                // Each step below returns once it acts, so one press does at most one of them, in
                // this order: the drawerLayout check, hiding adContainer, the first-press toast,
                // the rate prompt, then the exit dialog or exitApp().
                View drawer = activity.findViewById(R.id.nav_view);
                // findViewById returns null when the current layout has no nav_view, and the null
                // check then skips the drawer step instead of passing null to isDrawerOpen.
                if (drawer != null && activity.drawerLayout.isDrawerOpen(drawer)) {
                    activity.drawerLayout.closeDrawers();
                    return;
                }
                // A visible adContainer is hidden and the press ends; the next press finds it GONE
                // and moves on.
                if (activity.adContainer.getVisibility() == View.VISIBLE) {
                    activity.adContainer.setVisibility(View.GONE);
                    return;
                }
                // This method only ever increments backPressCount, so the toast shows on the first
                // press only: count 0 becomes 1 with the toast, and from the second press on this
                // step is passed over.
                if (activity.backPressCount == 0) {
                    activity.backPressCount++;
                    CalendarUtils.showToast(activity, "Press one more time to exit");
                    return;
                }
                // While the stored "rate_date" differs from CalendarUtils.currentDateLabel() and
                // "rate_yes" in prefs "pref" is not 1, the press shows the rate dialog and goes no
                // further. Otherwise it goes on to the exit dialog or exitApp().
                if (!activity.prefs.getPrefString(activity, "rate_date").equals(CalendarUtils.currentDateLabel())) {
                    // Read with default 0, so an install that never stored rate_yes counts as not
                    // rated and still reaches the rate dialog.
                    if (activity.getSharedPreferences("pref", Context.MODE_PRIVATE).getInt("rate_yes", 0) != 1) {
                        // A one-element array lets the yes listener and the dismiss listener share
                        // one mutable int; both receive the same array reference, so a value
                        // written by one is seen by the other.
                        int[] clickState = {0};
                        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                        dialog.setContentView(R.layout.rate_dialog);
                        TextView yesButton = dialog.findViewById(R.id.btn_yes);
                        TextView noButton = dialog.findViewById(R.id.btn_no);
                        // The same RateDialogClickListener class serves the rate dialog's no
                        // button with mode 0 and the exit dialog's yes button below with mode 1.
                        noButton.setOnClickListener(new RateDialogClickListener(activity, dialog, 0));
                        yesButton.setOnClickListener(new RateFeedbackClickListener(activity, clickState, dialog, 0));
                        // An OnDismissListener fires on every dismissal, whether a button calls
                        // dismiss() or the user cancels the dialog, so RateDismissListener runs in
                        // each case with the shared clickState.
                        dialog.setOnDismissListener(new RateDismissListener(activity, clickState));
                        dialog.show();
                        return;
                    }
                }
                if (activity.interstitialAd != null) {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(R.layout.exit_dialog);
                    TextView yesButton = dialog.findViewById(R.id.btn_yes);
                    TextView noButton = dialog.findViewById(R.id.btn_no);
                    // Only this dialog sets its text in code, so exit_dialog must also contain a
                    // tv_text view.
                    TextView messageView = dialog.findViewById(R.id.tv_text);
                    messageView.setText("Are you sure want to Exit from this App?");
                    // RateDialogClickListener mode 1 is the yes handler here, where the other
                    // screens use ClickActionListener.
                    yesButton.setOnClickListener(new RateDialogClickListener(activity, dialog, 1));
                    noButton.setOnClickListener(new DialogDismissListener(dialog, 16));
                    dialog.show();
                    return;
                }
                // No ad loaded: the app leaves through exitApp() without a confirmation dialog,
                // where the other screens call finish().
                activity.exitApp();
                return;
            }
            case 18: {
                MonthActivity activity = (MonthActivity) this.target;
                // As on the day screen, a visible guide panel is closed first and the press ends
                // there.
                if (activity.guidPanel.getVisibility() == View.VISIBLE) {
                    activity.guidPanel.setVisibility(View.GONE);
                    return;
                } else if (activity.interstitialAd != null) {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(R.layout.exit_dialog);
                    TextView yesButton = dialog.findViewById(R.id.btn_yes);
                    TextView noButton = dialog.findViewById(R.id.btn_no);
                    yesButton.setOnClickListener(new ClickActionListener(activity, 17, dialog));
                    noButton.setOnClickListener(new DialogDismissListener(dialog, 17));
                    dialog.show();
                    return;
                } else {
                    activity.finish();
                    return;
                }
            }
            case 19: {
                MuhurthActivity activity = (MuhurthActivity) this.target;
                if (activity.interstitialAd != null) {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(R.layout.exit_dialog);
                    TextView yesButton = dialog.findViewById(R.id.btn_yes);
                    TextView noButton = dialog.findViewById(R.id.btn_no);
                    yesButton.setOnClickListener(new ClickActionListener(activity, 18, dialog));
                    noButton.setOnClickListener(new DialogDismissListener(dialog, 18));
                    dialog.show();
                    return;
                }
                activity.finish();
                return;
            }
            case 20: {
                NotificationImageActivity activity = (NotificationImageActivity) this.target;
                String notiVia = activity.notiVia;
                // This follows the DayActivity pattern with "noti_via": MainActivity is started
                // only when there is no interstitial. With one, both paths call showOptionsDialog()
                // alike.
                if (notiVia != null && notiVia.equals("noti_via")) {
                    if (activity.interstitialAd != null) {
                        activity.showOptionsDialog();
                        return;
                    } else {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                        return;
                    }
                }
                if (activity.interstitialAd != null) {
                    activity.showOptionsDialog();
                    return;
                } else {
                    activity.finish();
                    return;
                }
            }
            case 21: {
                NotificationTextActivity activity = (NotificationTextActivity) this.target;
                String notiVia = activity.notiVia;
                // Same pattern as the image screen above.
                if (notiVia != null && notiVia.equals("noti_via")) {
                    if (activity.interstitialAd != null) {
                        activity.showOptionsDialog();
                        return;
                    } else {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                        return;
                    }
                }
                if (activity.interstitialAd != null) {
                    activity.showOptionsDialog();
                    return;
                } else {
                    activity.finish();
                    return;
                }
            }
            case 22: {
                PanjaHoraActivity activity = (PanjaHoraActivity) this.target;
                if (activity.interstitialAd != null) {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(R.layout.exit_dialog);
                    TextView yesButton = dialog.findViewById(R.id.btn_yes);
                    TextView noButton = dialog.findViewById(R.id.btn_no);
                    yesButton.setOnClickListener(new ClickActionListener(activity, 21, dialog));
                    noButton.setOnClickListener(new DialogDismissListener(dialog, 25));
                    dialog.show();
                    return;
                }
                activity.finish();
                return;
            }
            case 23: {
                RasiphalaluMain activity = (RasiphalaluMain) this.target;
                if (activity.interstitialAd != null) {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(R.layout.exit_dialog);
                    TextView yesButton = dialog.findViewById(R.id.btn_yes);
                    TextView noButton = dialog.findViewById(R.id.btn_no);
                    yesButton.setOnClickListener(new ClickActionListener(activity, 22, dialog));
                    noButton.setOnClickListener(new DialogDismissListener(dialog, 26));
                    dialog.show();
                    return;
                }
                activity.finish();
                return;
            }
            case 24: {
                SisuNameActivity activity = (SisuNameActivity) this.target;
                if (activity.interstitialAd != null) {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(R.layout.exit_dialog);
                    TextView yesButton = dialog.findViewById(R.id.btn_yes);
                    TextView noButton = dialog.findViewById(R.id.btn_no);
                    yesButton.setOnClickListener(new ClickActionListener(activity, 23, dialog));
                    noButton.setOnClickListener(new DialogDismissListener(dialog, 28));
                    dialog.show();
                    return;
                }
                activity.finish();
                return;
            }
            case 25: {
                UpavasamActivity activity = (UpavasamActivity) this.target;
                if (activity.interstitialAd != null) {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(R.layout.exit_dialog);
                    TextView yesButton = dialog.findViewById(R.id.btn_yes);
                    TextView noButton = dialog.findViewById(R.id.btn_no);
                    yesButton.setOnClickListener(new ClickActionListener(activity, 25, dialog));
                    noButton.setOnClickListener(new DialogDismissListener(dialog, 29));
                    dialog.show();
                    return;
                }
                activity.finish();
                return;
            }
            case 26: {
                VasthuluActivity activity = (VasthuluActivity) this.target;
                // Remember the scroll position under the key of the current list
                if (activity.title.equals(activity.getString(R.string.proverbs))) {
                    // The position is saved before the ad check, so it is stored on every press of
                    // this screen, including when the dialog then appears and the user picks no.
                    activity.helper.saveId(VasthuluActivity.getFirstVisiblePosition(activity.recyclerView), activity, "proverb_id");
                } else if (activity.title.equals(activity.getString(R.string.vastu_tips))) {
                    activity.helper.saveId(VasthuluActivity.getFirstVisiblePosition(activity.recyclerView), activity, "vasthu_id");
                } else {
                    activity.helper.saveId(VasthuluActivity.getFirstVisiblePosition(activity.recyclerView), activity, "riddles_id");
                }
                if (activity.interstitialAd != null) {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(R.layout.exit_dialog);
                    TextView yesButton = dialog.findViewById(R.id.btn_yes);
                    TextView noButton = dialog.findViewById(R.id.btn_no);
                    yesButton.setOnClickListener(new ClickActionListener(activity, 26, dialog));
                    // Cases 26, 27 and default use DismissClickListener with modes 0, 1 and 2 on
                    // the no button, where the other dialog cases use DialogDismissListener.
                    noButton.setOnClickListener(new DismissClickListener(dialog, 0));
                    dialog.show();
                    return;
                }
                activity.finish();
                return;
            }
            case 27: {
                WebviewActivity activity = (WebviewActivity) this.target;
                if (activity.interstitialAd != null) {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(R.layout.exit_dialog);
                    TextView yesButton = dialog.findViewById(R.id.btn_yes);
                    TextView noButton = dialog.findViewById(R.id.btn_no);
                    yesButton.setOnClickListener(new ClickActionListener(activity, 27, dialog));
                    noButton.setOnClickListener(new DismissClickListener(dialog, 1));
                    dialog.show();
                    return;
                }
                activity.finish();
                return;
            }
            default: {
                // Reached by any mode without a case, so this cast is where a mistyped mode first
                // fails.
                WebviewActivityNew activity = (WebviewActivityNew) this.target;
                if (activity.interstitialAd != null) {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(R.layout.exit_dialog);
                    TextView yesButton = dialog.findViewById(R.id.btn_yes);
                    TextView noButton = dialog.findViewById(R.id.btn_no);
                    yesButton.setOnClickListener(new ClickActionListener(activity, 28, dialog));
                    noButton.setOnClickListener(new DismissClickListener(dialog, 2));
                    dialog.show();
                    return;
                }
                activity.finish();
                return;
            }
        }
    }

    /**
     * This constructor always sets mode 14 and calls super(false), unlike the other constructor's
     * super(true). Mode 14 is the branch that casts the target to FragmentManagerImpl.
     */
    public BackPressCallback(FragmentManagerImpl host) {
        // Starting disabled means the dispatcher skips this callback, and the case 14 branch never
        // runs, until setEnabled(true) is called on it.
        super(false);
        this.mode = 14;
        this.target = host;
    }
}
