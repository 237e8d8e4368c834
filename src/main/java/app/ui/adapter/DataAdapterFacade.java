/*
 * Wraps one target object and lets it serve several callback interfaces, each method casting the
 * target to the type it needs: a database helper for createDatabase and openDatabase, an
 * auto-dismiss listener for onFinish, a layout manager for the view-bounds callbacks, a collapsing
 * text helper for apply, and a scrim-insets layout for onApplyWindowInsets. A method whose cast
 * does not match the target's real type throws ClassCastException, so each instance only suits the
 * methods written for its target. The Context constructor creates a DatabaseHelper as the target.
 * No other state is held.
 */
package app.ui.adapter;

import viewcompat.Insets;
import viewcompat.OnApplyWindowInsetsListener;
import viewcompat.ViewCompat;
import viewcompat.WindowInsetsCompat;
import viewcompat.WindowInsetsCompatImpl;

import ads.DatabaseHelper;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType;
import com.google.firebase.inappmessaging.display.AutoDismissCallback;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.display.internal.Logging;
import com.google.firebase.inappmessaging.display.internal.RenewableTimer;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;

import recyclerview.LayoutManager;
import recyclerview.LayoutParams;
import recyclerview.ViewBoundsCheckCallback;

import material.ApplyFont;
import material.CollapsingTextHelper;
import material.NavigationMenuPresenter;
import material.ScrimInsetsFrameLayout;

public final class DataAdapterFacade implements ViewBoundsCheckCallback, RenewableTimer.Callback, ApplyFont, OnApplyWindowInsetsListener {

    /**
     * Set once by either constructor and read through a cast in every method.
     */
    public final Object target;
    public DataAdapterFacade(Context context) {
        target = new DatabaseHelper(context);
    }

    /**
     * No type check happens here; a wrong type only shows up as a ClassCastException in whichever
     * method is later called.
     */
    public DataAdapterFacade(Object target) {
        this.target = target;
    }

    /**
     * Timer callback: reports an AUTO dismissal to the display's callbacks, then dismisses the
     * message from the listener's activity.
     */
    @Override
    public void onFinish() {
        AutoDismissCallback listener = (AutoDismissCallback) target;
        FirebaseInAppMessagingDisplay display = listener.display;
        // Callbacks are notified only when both inAppMessage and callbacks are set. Clearing both
        // below makes a second call skip the notification.
        if (display.inAppMessage != null && display.callbacks != null) {
            // The callbacks are cast to DisplayCallbacksImpl, so any other implementation makes
            // this call throw.
            FirebaseInAppMessagingDisplayCallbacks callbacks = display.callbacks;
            ((DisplayCallbacksImpl) callbacks).messageDismissed(InAppMessagingDismissType.AUTO);
        }

        FirebaseInAppMessagingDisplay currentDisplay = listener.display;
        // getClass() here dereferences the display, throwing NullPointerException before logging
        // if it is null.
        currentDisplay.getClass();
        Logging.logd("Dismissing fiam");
        currentDisplay.dismissFiam(listener.activity);
        currentDisplay.inAppMessage = null;
        currentDisplay.callbacks = null;
    }

    /**
     * A RuntimeException from the helper is logged and turned into an Error, which handlers that
     * catch only Exception will not stop.
     */
    public void createDatabase() {
        try {
            DatabaseHelper dbHelper=((DatabaseHelper) target);
            dbHelper.createDatabase();
        }
        catch (RuntimeException mRuntimeException) {
            Log.e("DataAdapter", mRuntimeException.toString()+"  "+ "UnableToCreateDatabase");
            throw new Error("UnableToCreateDatabase");
        }
    }

    /**
     * Right limit for child bounds: the width minus right padding, e.g. width 1080 and padding 16
     * give 1064.
     */
    @Override
    public int getParentEnd() {

        LayoutManager layoutManager = (LayoutManager) target;
        return layoutManager.width - layoutManager.getPaddingRight();
    }

    public void openDatabase() {
        try {
            DatabaseHelper dbHelper=((DatabaseHelper) target);
            // Sets the static handle shared by all helpers; no separator is added, so databasePath
            // must already end with one, and the file is created if absent.
            DatabaseHelper.database = SQLiteDatabase.openDatabase(DatabaseHelper.databasePath + "regional_kannada.db", null, SQLiteDatabase.CREATE_IF_NECESSARY);
            // The helper is closed and then asked for a readable database only after the static
            // handle is assigned.
            dbHelper.close();
            dbHelper.getReadableDatabase();
        }

        catch (SQLException mSQLException) {
            Log.e("DataAdapter", ("open >>"+ mSQLException.toString()));
            // The SQLException is logged and rethrown unchanged, so callers see the original
            // exception.
            throw mSQLException;

        }
    }

    @Override
    public int getChildStart(View view) {
        // Child start edge includes its decoration inset and margin, e.g. left 100, decor inset 4
        // and margin 8 give 88; the params must be RecyclerView layout params that are also
        // MarginLayoutParams.
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        ((LayoutManager) target).getClass();
        Rect decorInsets = params.decorInsets;
        return view.getLeft() - decorInsets.left - ((ViewGroup.MarginLayoutParams) params).leftMargin;
    }

    @Override
    public View getChildAt(int index) {
        return ((LayoutManager) target).getChildAt(index);
    }

    @Override
    public int getParentStart() {
        // Left limit for child bounds is the left padding.
        return ((LayoutManager) target).getPaddingLeft();
    }

    @Override
    public int getChildEnd(View view) {
        // Mirrors getChildStart on the right: right 500, decor inset 4 and margin 8 give 512.
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        ((LayoutManager) target).getClass();
        Rect decorInsets = params.decorInsets;
        return view.getRight() + decorInsets.right + ((ViewGroup.MarginLayoutParams) params).rightMargin;

    }

    @Override
    public void apply(Typeface mTypeface)
    {
        // Pushes a new collapsed typeface into the helper once a font has loaded.
        CollapsingTextHelper helper = (CollapsingTextHelper) target;
        // recalculate(false) runs only when setCollapsedTypefaceInternal accepted the typeface.
        if (helper.setCollapsedTypefaceInternal(mTypeface)) {
            helper.recalculate(false);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {

        // Records the system window insets, pads the menu, passes the insets to the header layout
        // and sets whether the scrim is drawn, in that order.
        ScrimInsetsFrameLayout layout = (ScrimInsetsFrameLayout) target;

        // The Rect is allocated on the first call and reused after that.
        if (layout.insets == null) {
            layout.insets = new Rect();
        }

        layout.insets.set( insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        NavigationMenuPresenter mMenuPresenter = layout.presenter;
        mMenuPresenter.getClass();
        int topInset = insets.getSystemWindowInsetTop();
        int currentTop = mMenuPresenter.paddingTopDefault;
        // Top padding is touched only when the top inset changes; e.g. stored 0 and inset 63 set
        // the default to 63, and the menu view gets 63 or 0 depending on the header check.
        if (currentTop != topInset) {
            int newTop = insets.getSystemWindowInsetTop();
            mMenuPresenter.paddingTopDefault = newTop;
            // The header only takes the top inset while it has no children and the flag is set.
            int headerTop = 0;
            if (mMenuPresenter.headerLayout.getChildCount() <= 0 && mMenuPresenter.isBehindStatusBar) {
                headerTop = mMenuPresenter.paddingTopDefault;
            }

            View header = mMenuPresenter.menuView;
            header.setPadding(0, headerTop, 0, header.getPaddingBottom());
        }

        // The bottom padding follows the bottom inset on every call and keeps whatever top padding
        // was set above.
        View headerView = mMenuPresenter.menuView;
        int paddingTop = headerView.getPaddingTop();
        headerView.setPadding(0, paddingTop, 0, insets.getSystemWindowInsetBottom());
        // The header layout gets the full insets before they are consumed below.
        ViewCompat.dispatchApplyWindowInsets(mMenuPresenter.headerLayout, insets);
        WindowInsetsCompatImpl impl = insets.impl;
        Insets systemInsets = impl.getSystemWindowInsets();
        boolean willNotDraw=false;
        // Drawing is skipped when the system insets equal Insets.NONE or there is no inset foreground
        // to draw.
        if (systemInsets.equals(Insets.NONE) || layout.insetForeground == null)
        {
            willNotDraw=true;
        }
        layout.setWillNotDraw(willNotDraw);
        layout.postInvalidateOnAnimation();
        // The returned insets have the system window insets consumed.
        return impl.consumeSystemWindowInsets();
    }
}
