/*
 * Plain holder of a saved-notification row's views; it extends nothing and its fields start null.
 */
package ads;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class SavedItemViewHolder {

    public TextView titleView;
    public TextView serialNo;

    public LinearLayout container;

    public AppCompatCheckBox checkBox;

}
