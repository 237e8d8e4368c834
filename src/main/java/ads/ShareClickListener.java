/*
 * Click handler for the notification text screen. Mode 0 shows the activity's popup anchored to
 * the clicked view, and any other mode opens a share chooser.
 */
package ads;

import android.content.Intent;
import android.view.View;

import com.drarofen.calendar.panchanga.rashiphala.NotificationTextActivity;
import com.drarofen.calendar.panchanga.rashiphala.R;

public final class ShareClickListener implements View.OnClickListener {
    public final int mode;
    public final NotificationTextActivity activity;

    public ShareClickListener(NotificationTextActivity notificationTextActivity, int mode) {
        this.mode = mode;
        this.activity = notificationTextActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.showPopup(view);
                return;
            default:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The subject is the displayed title, but the body is the fixed share_text string
                // rather than the message itself.
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.displayTitle);
                intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text));
                intent.setType("text/*");
                activity.startActivity(Intent.createChooser(intent, "Share via"));
                return;
        }
    }
}
