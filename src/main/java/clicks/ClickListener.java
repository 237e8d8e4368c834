package clicks;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.drarofen.calendar.panchanga.rashiphala.DayActivity;
import com.drarofen.calendar.panchanga.rashiphala.MonthActivity;
import com.drarofen.calendar.panchanga.rashiphala.RasiphalaluMain;

import calculator.EMICalulcation;
import eltazo.Main_cash;

/**
 * Button clicks of several screens; mode names the screen and button: 4 EMI calculate, 8 cash
 * counter submit, 13 Day guide, 14 Month guide, 15 rasi page refresh.
 */
public final class ClickListener implements View.OnClickListener {
    public final AppCompatActivity host;
    public final int mode;

    public ClickListener(AppCompatActivity host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 4:
                ((EMICalulcation) host).calculate(view);
                break;
            case 8:
                // Submit closes the in-app keyboard so the totals and words below it show.
                ((Main_cash) host).keyboardHelper.handleActionKey();
                break;
            case 13:
                ((DayActivity) host).guidPanel.setVisibility(View.GONE);
                break;
            case 14:
                ((MonthActivity) host).guidPanel.setVisibility(View.GONE);
                break;
            case 15:
                ((RasiphalaluMain) host).webView.reload();
                break;
        }
    }
}
