package app.ui.adapter;

import S.T_2;
import S.q_2;
import S.w0_2;
import S.y0_2;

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

import ui.recyclerview.animator.E_2;
import ui.recyclerview.animator.F_2;
import ui.recyclerview.animator.d0_2;

import z3.t_2;

/**
 * Each method casts target to the type it needs, so only methods matching the object given to the
 * constructor can be used; the others throw ClassCastException.
 */
public final class DataAdapterFacade implements d0_2, RenewableTimer.Callback, E3.a_2, q_2 {

    public final Object target;
    public DataAdapterFacade(Context context) {
        target = new DatabaseHelper(context);
    }

    public DataAdapterFacade(Object o) {
        target = o;
    }

    @Override
    public void onFinish() {
        AutoDismissCallback listener = (AutoDismissCallback) target;
        FirebaseInAppMessagingDisplay display = listener.display;
        // Callbacks are notified only when both inAppMessage and callbacks are set. Clearing both
        // below makes a second call skip the notification.
        if (display.inAppMessage != null && display.callbacks != null) {
            FirebaseInAppMessagingDisplayCallbacks callbacks = display.callbacks;
            ((DisplayCallbacksImpl) callbacks).messageDismissed(InAppMessagingDismissType.AUTO);
        }

        FirebaseInAppMessagingDisplay currentDisplay = listener.display;
        currentDisplay.getClass();
        Logging.logd("Dismissing fiam");
        currentDisplay.dismissFiam(listener.activity);
        currentDisplay.inAppMessage = null;
        currentDisplay.callbacks = null;
    }

    public void createDatabase() {
        try {
            DatabaseHelper dbHelper=((DatabaseHelper) target);
            dbHelper.createDatabase();
        }
        catch (RuntimeException mRuntimeException) {
            Log.e("DataAdapter", mRuntimeException.toString()+"  "+ "UnableToCreateDatabase");
            // Turned into an Error, which catch (Exception) blocks do not intercept.
            throw new Error("UnableToCreateDatabase");
        }
    }

    @Override
    public int c() {

        E_2 layoutManager = (E_2) target;
        return layoutManager.n - layoutManager.F();
    }

    public void openDatabase() {
        try {
            DatabaseHelper dbHelper=((DatabaseHelper) target);
            // CREATE_IF_NECESSARY creates the file if it is missing. Any SQLException is logged
            // and rethrown.
            DatabaseHelper.database = SQLiteDatabase.openDatabase(DatabaseHelper.databasePath + "regional_kannada.db", null, SQLiteDatabase.CREATE_IF_NECESSARY);
            dbHelper.close();
            dbHelper.getReadableDatabase();
        }

        catch (SQLException mSQLException) {
            Log.e("DataAdapter", ("open >>"+ mSQLException.toString()));
            throw mSQLException;

        }
    }

    @Override
    public int e(View view) {
        F_2 params = (F_2) view.getLayoutParams();
        ((E_2) target).getClass();
        Rect decorInsets = params.b;
        // Example: left 40, decoration inset 8, margin 4 gives 28.
        return view.getLeft() - decorInsets.left - ((ViewGroup.MarginLayoutParams) params).leftMargin;
    }

    @Override
    public View f(int index) {
        return ((E_2) target).u(index);
    }

    @Override
    public int g() {
        return ((E_2) target).E();
    }

    @Override
    public int h(View view) {
        F_2 params = (F_2) view.getLayoutParams();
        ((E_2) target).getClass();
        Rect decorInsets = params.b;
        // Example: right 100, decoration inset 8, margin 4 gives 112.
        return view.getRight() + decorInsets.right + ((ViewGroup.MarginLayoutParams) params).rightMargin;

    }

    @Override
    public void i(Typeface mTypeface)
    {
        z3.b_2 helper = (z3.b_2) target;
        // i(false) runs only when m accepted the typeface.
        if (helper.m(mTypeface)) {
            helper.i(false);
        }
    }

    @Override
    public y0_2 k(View view, y0_2 insets) {

        t_2 layout = (t_2) target;

        // Created once, then reused on every insets pass.
        if (layout.w == null) {
            layout.w = new Rect();
        }

        // b(), d(), c(), a() are used as left, top, right, bottom.
        layout.w.set( insets.b(), insets.d(), insets.c(), insets.a());
        z3.q_2 mMenuPresenter = layout.D;
        mMenuPresenter.getClass();
        int topInset = insets.d();
        int currentTop = mMenuPresenter.U;
        // The header's top padding changes only when the top inset changes.
        if (currentTop != topInset) {
            int newTop = insets.d();
            mMenuPresenter.U = newTop;
            // The header only takes the top inset while it has no children and the flag is set.
            int headerTop = 0;
            if (mMenuPresenter.w.getChildCount() <= 0 && mMenuPresenter.S) {
                headerTop = mMenuPresenter.U;
            }

            View header = mMenuPresenter.v;
            header.setPadding(0, headerTop, 0, header.getPaddingBottom());
        }

        View headerView = mMenuPresenter.v;
        int paddingTop = headerView.getPaddingTop();
        // The bottom inset always becomes the header's bottom padding.
        headerView.setPadding(0, paddingTop, 0, insets.a());
        T_2.b(mMenuPresenter.w, insets);
        w0_2 impl = insets.a;
        K.c_2 systemInsets = impl.j();
        boolean willNotDraw=false;
        // Drawing is skipped when the system insets equal K.c_2.e or there is nothing in v to
        // draw.
        if (systemInsets.equals(K.c_2.e) || layout.v == null)
        {
            willNotDraw=true;
        }
        layout.setWillNotDraw(willNotDraw);
        layout.postInvalidateOnAnimation();
        return impl.c();
    }
}
