package app.calendar.month;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

public final class MonthTitleScrollListener implements j3.c_2 {

    public final MonthFragment fragment;
    public final TextView titleView;
    public boolean collapsed;
    public int scrollRange;

    public MonthTitleScrollListener(MonthFragment fragment, TextView titleView) {
        this.fragment = fragment;
        this.titleView = titleView;
        this.collapsed = false;
        this.scrollRange = -1;
    }

    @Override
    public void a(AppBarLayout appBarLayout, int verticalOffset) {
        // -1 marks the range as not yet measured. It is read once and reused for every later
        // offset.
        if (scrollRange == -1) {
            scrollRange = appBarLayout.getTotalScrollRange();
            System.out.println("scroll range = " + scrollRange);
        }

        // verticalOffset runs from 0 down to minus the scroll range, so 0 here means the bar is
        // fully collapsed.
        int position = scrollRange + verticalOffset;

        if (position == 0) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(fragment.monthNameView.getText().toString());
            collapsed = true;
        } else if (collapsed) {
            titleView.setVisibility(View.GONE);
            titleView.setText("");
            collapsed = false;
        }


    }
}
