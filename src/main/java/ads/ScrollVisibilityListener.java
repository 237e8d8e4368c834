/*
 * Reacts to app bar offset changes by filling in and showing a compact title when the bar is fully
 * collapsed, then clearing it when the bar expands again. One class serves two screens: mode 0
 * drives MainActivity's toolbar title layout and floating view, and mode 1 drives a
 * DailyPanchangaFragment header built from its date text. The total scroll range is read on the
 * first callback and cached. The collapsed flag records the last state, so views are reset only
 * after a collapse.
 */
package ads;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.calendar.month.DailyPanchangaFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.drarofen.calendar.panchanga.rashiphala.MainActivity;

public final class ScrollVisibilityListener
implements com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener {
    // 0: main screen toolbar, 1: DailyPanchangaFragment header
    public final int mode;
    /**
     * Holds a MainActivity in mode 0 or a DailyPanchangaFragment in mode 1, and onOffsetChanged
     * casts it back according to mode.
     */
    public final Object target;
    public final TextView titleView;
    /**
     * A TextView in mode 0 but the header LinearLayout in mode 1, which is why it is typed as View
     * and cast where text is set.
     */
    public final View subtitleView;
    public boolean collapsed;
    /**
     * -1 means not yet measured; after the first callback it keeps that first measured value.
     */
    public int scrollRange;

    public ScrollVisibilityListener(MainActivity mainActivity, TextView titleView, TextView subtitleView) {
        this.mode = 0;
        this.target = mainActivity;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.collapsed = false;
        this.scrollRange = -1;
    }

    public ScrollVisibilityListener(DailyPanchangaFragment dailyPanchangaFragment, LinearLayout linearLayout, TextView titleView) {
        this.mode = 1;
        this.target = dailyPanchangaFragment;
        this.subtitleView = linearLayout;
        this.titleView = titleView;
        this.collapsed = false;
        this.scrollRange = -1;
    }

    // Shows the title views once the app bar is scrolled fully out of range, hides them again otherwise
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (this.mode == 0) {
            if (this.scrollRange == -1) {
                this.scrollRange = appBarLayout.getTotalScrollRange();
                System.out.println("scroll range = " + this.scrollRange);
            }
            MainActivity mainActivity = (MainActivity) this.target;
            // The offset is 0 when fully expanded and falls to minus the scroll range when fully
            // collapsed, so with a range of 200 the sum is 0 only at offset -200.
            if (this.scrollRange + offset == 0) {
                mainActivity.toolbarTitleLayout.setVisibility(View.VISIBLE);
                this.titleView.setText(mainActivity.titleText);
                ((TextView) this.subtitleView).setText(mainActivity.subtitleText);
                this.collapsed = true;
                // On collapse the floating view is hidden; the expand branch below does not touch
                // it.
                mainActivity.floatingView.setVisibility(View.GONE);
            } else if (this.collapsed) {
                mainActivity.toolbarTitleLayout.setVisibility(View.GONE);
                this.titleView.setText("");
                ((TextView) this.subtitleView).setText("");
                this.collapsed = false;
            }
            return;
        }
        if (this.scrollRange == -1) {
            this.scrollRange = appBarLayout.getTotalScrollRange();
            System.out.println("scroll range = " + this.scrollRange);
        }
        if (this.scrollRange + offset == 0) {
            this.subtitleView.setVisibility(View.VISIBLE);
            this.titleView.setText(((DailyPanchangaFragment) this.target).dateText.getText().toString());
            this.collapsed = true;
        } else {
            // Returning when not collapsed avoids resetting the views on every intermediate offset
            // while the bar is already expanded.
            if (!this.collapsed) {
                return;
            }
            this.subtitleView.setVisibility(View.GONE);
            this.titleView.setText("");
            this.collapsed = false;
        }
    }
}
