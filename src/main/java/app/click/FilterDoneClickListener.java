/*
 * Button listener for the time zone picker. kind 0 accepts the selection only when one to ten
 * zones are chosen, and any other kind closes the screen without checks.
 */
package app.click;

import android.view.View;

import dorvovia.Clock_Activity;
import dorvovia.Filter_Time_Zone;

import app.toast.ToastUtil;

public final class FilterDoneClickListener implements View.OnClickListener {

    public final Filter_Time_Zone activity;
    public final int kind;

    public FilterDoneClickListener(Filter_Time_Zone activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (this.kind) {
            case 0:
                String zoneInfo;
                // An empty selection and a selection of more than ten both keep the screen open
                // with a toast; for example, 11 chosen zones give the ten-zone message.
                if (activity.selectedZones.size() == 0) {
                    zoneInfo = "Select a time zone";
                } else {
                    if (activity.selectedZones.size() <= 10) {
                        // zonesChanged is set here only on the accepted path of kind 0; the other
                        // kind finishes without setting it.
                        Clock_Activity.zonesChanged = 1;
                        activity.finish();
                        return;
                    }
                    zoneInfo = "You can only select 10 time zones.";
                }
                ToastUtil.showToast(activity, zoneInfo);
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
