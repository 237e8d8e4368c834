/*
 * Shows the fragment's month title in a separate view only while the app bar is fully collapsed,
 * and hides and clears it once the bar starts expanding again. It reads fragment.monthTitle, so
 * the fragment's view must already exist when offsets arrive.
 */
package app.calendar.month;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

public final class MonthTitleScrollListener implements com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener {

    public final MonthGridFragment fragment;
    public final TextView titleView;
    public boolean collapsed;
    public int scrollRange;

    public MonthTitleScrollListener(MonthGridFragment fragment, TextView titleView) {
        this.fragment = fragment;
        this.titleView = titleView;
        this.collapsed = false;
        // -1 marks the range as not yet known; it is fetched once, on the first callback, and then
        // cached.
        this.scrollRange = -1;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (scrollRange == -1) {
            scrollRange = appBarLayout.getTotalScrollRange();
            System.out.println("scroll range = " + scrollRange);
        }

        // verticalOffset runs from 0 when expanded to minus the range when collapsed, so with a
        // range of 300 an offset of -300 gives 0, meaning fully collapsed.
        int position = scrollRange + verticalOffset;

        if (position == 0) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(fragment.monthTitle.getText().toString());
            collapsed = true;
        } else if (collapsed) {
            titleView.setVisibility(View.GONE);
            titleView.setText("");
            collapsed = false;
        }


    }
}
