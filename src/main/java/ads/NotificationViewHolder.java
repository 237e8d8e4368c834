/*
 * Caches the child views of a notification row so the adapter can rebind recycled rows without
 * looking them up again.
 */
package ads;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class NotificationViewHolder {
    public AppCompatCheckBox checkBox;
    public TextView msgTime;
    public TextView msgdate;
    public TextView serialNo;
    public TextView titleView;
}
