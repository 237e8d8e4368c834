package app.util;

import A2.d_2;

import B2.j_2;

import D2.n_2;

import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams;

import E5.e2_2;
import E5.n1_2;

import M4.h_2;

import P0.l_2;

import S.T_2;
import S.e_2;
import S.q_2;
import S.w0_2;
import S.y0_2;

import S4.w_2;

import T.u_2;

import X0.g_2;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.Jv;
import com.google.android.gms.internal.ads.Vu;
import com.google.android.gms.internal.ads.Wl;
import com.google.android.gms.internal.ads.kd;
import com.google.android.material.navigation.NavigationView;
import com.drarofen.calendar.panchanga.rashiphala.DayActivity;
import com.drarofen.calendar.panchanga.rashiphala.MainActivity;
import com.drarofen.calendar.panchanga.rashiphala.MonthActivity;

import app.ads.RequestBuilder;
import app.ads.I_2;

import e3.o_2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import o.i_2;
import o.k;
import androidx.appcompat.view.menu.MenuBuilder;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import ads.CalendarUtils;

/**
 * One class plays many roles. The kind field records which role it plays, and target holds that
 * role's object. Each method casts target to the type its role expects, so calling it on a holder
 * of another kind throws ClassCastException.
 */
public class MultiTypeHolder implements i_2, q_2, j_2, u_2, P.a_2, WebMessageListenerBoundaryInterface, e3.a_2, e_2, R5.c_2, N5.b_2 {
    public static volatile MultiTypeHolder instance;
    public static MultiTypeHolder cachedInstance;
    public final int kind;
    public Object target;

    public MultiTypeHolder(C1.b_2 builder) {
        this.kind = 11;
        ArrayList names = builder.a;
        this.target = (String[]) names.toArray(new String[names.size()]);
    }

    public MultiTypeHolder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public MultiTypeHolder(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Kind 25. The marker file sits in the no-backup directory, which is not restored from a
     * backup. If the marker is missing but the preferences already hold entries, they came back
     * with a restore and are cleared. On a fresh install the preferences are empty, so nothing is
     * cleared.
     */
    public MultiTypeHolder(Context context) {
        this.kind = 25;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.target = sharedPreferences;
        File noBackupDir = H.a_2.c(context);
        File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        if (file.exists()) {
            return;
        }
        try {
            // A false result means the file appeared in the meantime, so the clearing step is
            // skipped.
            if (file.createNewFile()) {
                boolean isEmpty;
                // Locks the same monitor as the synchronized clearPreferences.
                synchronized (this) {
                    isEmpty = sharedPreferences.getAll().isEmpty();
                }
                if (!isEmpty) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    clearPreferences();
                }
            }
        } catch (IOException e) {
            // An IOException skips the check and is only logged at debug level.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
            }
        }
    }

    public MultiTypeHolder(Context context, Uri uri) {
        this.kind = 18;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public MultiTypeHolder(ContentInfo contentInfo) {
        this.kind = 22;
        Objects.requireNonNull(contentInfo);
        this.target = contentInfo;
    }

    @Override
    public void b() {
        ((N5.b_2) ((D4.e_2) this.target).w).b();
    }

    @Override
    public void c(P5.b_2 disposable) {
        ((P5.c_2) ((D4.e_2) this.target).x).e(disposable);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    /**
     * Returns the task unchanged when either first check passes or its error is not a d_2. Codes
     * 43001 to 43003 and 17 retry through the other client's d(). Codes 43000 and 15 become plain
     * exceptions with a retry message. Every other code passes through unchanged.
     */
    @Override
    public Object h(o_2 task) {
        P2.e_2 client = (P2.e_2) this.target;
        if (task.j() || task.d) {
            return task;
        }
        Exception error = task.g();
        if (!(error instanceof d_2)) {
            return task;
        }
        int statusCode = ((d_2) error).v.v;
        if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
            return ((P2.e_2) client.x_3).d();
        }
        if (statusCode == 43000) {
            error = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
        } else if (statusCode == 15) {
            error = new Exception("The operation to get app set ID timed out. Please try again later.");
        } else {
            return task;
        }
        return L2.h_2.l(error);
    }

    /**
     * The 0 or 1 flag before the request tells the receiving side whether a parcelable follows, so
     * a null request sends only the flag. Transaction code 1 is sent with FLAG_ONEWAY (1), so
     * there is no reply parcel. Completion is signalled right after sending, without waiting for
     * the remote side.
     */
    @Override
    public void m(Object obj, Object obj2) {
        try {
            D2.e_2 client = (F2.d_2) obj;
            e3.h_2 completion = (e3.h_2) obj2;
            Q2.a_2 service = (F2.a_2) client.t();
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(service.x);
            int helperState = Q2.b_2.a;
            n_2 request = (n_2) this.target;
            if (request == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            }
            try {
                service.w.transact(1, data, null, 1);
            } finally {
                // Recycled on both paths so a failed transact does not leak the pooled Parcel.
                data.recycle();
            }
            completion.b(null);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler, and the original
            // throwable, checked or not, reaches the caller.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Kind 6 shares n1_2.x, which build() later reads. Kind 14 uses a plain Object as its lock,
     * and its handler callbacks run on the main looper. Kind 29 preloads one fixed id into
     * builder.d. Any other kind gets an empty HashSet for getUnmodifiableSet and syncBarrier.
     */
    public MultiTypeHolder(int i) {
        this.kind = i;
        switch (i) {
            case 6:
                this.target = n1_2.x;
                return;
            case 14:
                this.target = new Object();
                new Handler(Looper.getMainLooper(), new J3.e_2(this, 0));
                return;
            case 29: {
                RequestBuilder builder = new RequestBuilder();
                this.target = builder;
                builder.ids.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
            }
            default:
                this.target = new HashSet<>();
                return;
        }
    }

    @Override
    public ClipData a() {
        return ((ContentInfo) this.target).getClip();
    }

    /**
     * Kind 29 only. The extras are keyed by the adapter's class name. getBoolean yields false when
     * the flag is absent, so the preloaded id stays unless the flag is set to true.
     */
    public void addAdMobExtras(Bundle bundle) {
        RequestBuilder builder = (RequestBuilder) this.target;
        builder.extras.putBundle(AdMobAdapter.class.getName(), bundle);
        if (bundle.getBoolean("_emulatorLiveAds")) {
            builder.ids.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    @Override
    public void onError(Throwable th) {
        ((N5.b_2) ((D4.e_2) this.target).w).onError(th);
    }

    /**
     * Returns false when no listener is set, so the menu falls back to its default handling.
     * Otherwise the listener must be a MainActivity, and the drawer closes after any item,
     * including ids matched by no branch.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener listener = (com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener) this.target;
        if (listener == null) {
            return false;
        }
        MainActivity activity = (MainActivity) listener;
        int itemId = item.getItemId();
        if (itemId == 2131296520) {
            Intent intent = new Intent(activity, DayActivity.class);
            intent.putExtra("date", "" + CalendarUtils.currentDateLabel());
            activity.startActivity(intent);
        } else if (itemId == 2131296800) {
            activity.startActivity(new Intent(activity, MonthActivity.class));
        } else if (itemId == 2131296959) {
            try {
                String packageName = activity.getPackageName();
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + packageName)));
            } catch (Exception e) {
                System.out.println();
            }
        } else if (itemId == 2131296594) {
            Intent sendIntent = new Intent("android.intent.action.SEND");
            sendIntent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@app.example"});
            sendIntent.putExtra("android.intent.extra.SUBJECT", "Kannada Calendar Feedback");
            sendIntent.putExtra("android.intent.extra.TEXT", "Type your feedback here");
            sendIntent.setType("message/rfc822");
            activity.startActivity(Intent.createChooser(sendIntent, "Choose an Email client :"));
        } else if (itemId == 2131297026) {
            activity.shareAppFromDrawer();
        } else if (itemId == 2131296917) {
            // The browser is opened only when online; otherwise a message string is shown instead.
            if (!CalendarUtils.isNetworkConnected(activity)) {
                CalendarUtils.showToast(activity, activity.getString(2131886149));
            } else {
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://app.example/privacy-policy.html")));
            }
        }
        activity.drawerLayout.closeDrawers();
        return true;
    }

    /**
     * Kind 26 needs exactly a two-element array of a String then an M4.a_2, and any other length
     * throws. All other kinds sort the given list in place with the target comparator, so it must
     * be mutable, and return that same list.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 26:
                Object[] objArr = (Object[]) obj;
                if (objArr.length == 2) {
                    ((h_2) this.target).getClass();
                    return new G4.e_2((String) objArr[0], (M4.a_2) objArr[1]);
                }
                throw new IllegalArgumentException("Array of size 2 expected but got " + objArr.length);
            default:
                List list = (List) obj;
                Collections.sort(list, (Comparator) this.target);
                return list;
        }
    }

    /**
     * acquireUnstableContentProviderClient may return null, so release is guarded.
     */
    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * The selection has one placeholder, so selectionArgs should hold exactly one value. A missing
     * client and a RemoteException both yield null, which callers must handle.
     */
    @Override
    public Cursor e(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public int f() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public ContentInfo i() {
        return (ContentInfo) this.target;
    }

    @Override
    public int j() {
        return ((ContentInfo) this.target).getSource();
    }

    /**
     * Kind 6. Each of w, x and y gets its own e2_2.a() result, and v is the shared source.
     */
    public g_2 build() {
        n1_2 source = (n1_2) this.target;
        g_2 result = new g_2();
        result.w = e2_2.a();
        result.x = e2_2.a();
        result.y = e2_2.a();
        result.v = source;
        return result;
    }

    /**
     * Typed payloads of type 0 are strings and type 1 are array buffers. Any other type leaves
     * payload null and the message is dropped. Only String payloads reach the session logic; an
     * ArrayBuffer throws IllegalStateException. A JSON body missing "method" or "data.adSessionId"
     * throws JSONException, which is logged. Unknown methods and unknown session ids are ignored.
     */
    @Override
    public void onPostMessage(WebView webView, InvocationHandler messageHandler, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyHandler) {
        WebMessageBoundaryInterface message = (WebMessageBoundaryInterface) I6.b_2.h(WebMessageBoundaryInterface.class, messageHandler);
        InvocationHandler[] ports = message.getPorts();
        A4.h_2[] portWrappers = new A4.h_2[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler portHandler = ports[i];
            portWrappers[i] = new A4.h_2();
            portWrappers[i].v = (WebMessagePortBoundaryInterface) I6.b_2.h(WebMessagePortBoundaryInterface.class, portHandler);
        }
        O0.b_2 payload = null;
        if (l_2.a.b()) {
            WebMessagePayloadBoundaryInterface messagePayload = (WebMessagePayloadBoundaryInterface) I6.b_2.h(WebMessagePayloadBoundaryInterface.class, message.getMessagePayload());
            int type = messagePayload.getType();
            if (type == 0) {
                payload = new O0.b_2(messagePayload.getAsString());
            } else if (type == 1) {
                payload = new O0.b_2(messagePayload.getAsArrayBuffer());
            }
        } else {
            payload = new O0.b_2(message.getData());
        }
        if (payload != null) {
            IsomorphicObjectBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface) I6.b_2.h(JsReplyProxyBoundaryInterface.class, replyHandler);
            P0.h_2 replyPeer = (P0.h_2) replyProxy.getOrCreatePeer(new N2.b_2(replyProxy, 1));
            Wl wl = (Wl) this.target;
            wl.getClass();
            int accessorType = payload.b;
            if (accessorType != 0) {
                throw new IllegalStateException("Wrong data accessor type detected. " + (accessorType != 0 ? accessorType != 1 ? "Unknown" : "ArrayBuffer" : "String") + " expected, but got " + "String");
            }
            String json = payload.a;
            try {
                JSONObject jsonObject = new JSONObject(json);
                String method = jsonObject.getString("method");
                String adSessionId = jsonObject.getJSONObject("data").getString("adSessionId");
                if (!method.equals("startSession")) {
                    if (method.equals("finishSession")) {
                        Vu session = (Vu) ((HashMap) ((kd) wl.w).y).get(adSessionId);
                        if (session != null) {
                            // The session is finished before removal, so it is never left in the
                            // map once finished.
                            session.a();
                            ((HashMap) ((kd) wl.w).y).remove(adSessionId);
                            return;
                        }
                        return;
                    }
                    return;
                }
                kd.t((kd) wl.w, adSessionId);
            } catch (JSONException e) {
                Jv.s("Error parsing JS message in JavaScriptSessionService.", e);
            }
        }
    }

    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * commit() writes synchronously, so the clearing is done when this returns.
     */
    public synchronized void clearPreferences() {
        ((SharedPreferences) this.target).edit().clear().commit();
    }

    /**
     * Reads a separate preferences file and ignores target. A missing key reads as 0.
     */
    public int getStoredInt(Context context, String key) {
        return context.getSharedPreferences("smart_tool_pref", Context.MODE_PRIVATE).getInt(key, 0);
    }

    /**
     * The result is a live read-only view, not a copy. Later changes to the set show through it,
     * and the lock covers only creating the wrapper.
     */
    public Set getUnmodifiableSet() {
        Set unmodifiableSet;
        HashSet hashSet = (HashSet) this.target;
        synchronized (hashSet) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) this.target);
        }
        return unmodifiableSet;
    }

    // Acquires and immediately releases the lock held on the target.
    public void syncBarrier() {
        synchronized (this.target) {
            return;
        }
    }

    /**
     * Overwrites target with the editor, replacing whatever object this holder had.
     */
    public void saveInt(int value, Context context, String key) {
        SharedPreferences.Editor edit = context.getSharedPreferences("smart_tool_pref", Context.MODE_PRIVATE).edit();
        this.target = edit;
        edit.putInt(key, value);
        ((SharedPreferences.Editor) this.target).commit();
    }

    public void saveTitle(Context context, String title) {
        SharedPreferences.Editor edit = context.getSharedPreferences("smart_tool_pref", Context.MODE_PRIVATE).edit();
        this.target = edit;
        edit.putString("fess_title", title);
        ((SharedPreferences.Editor) this.target).commit();
    }

    /**
     * A view in edit mode, or one that edits text, takes focus itself. Otherwise the root's
     * current focus is used, falling back to the content view. The runnable is posted only while
     * that view's window has focus.
     */
    public void requestFocusOnRoot() {
        View view = (View) this.target;
        if (view == null) {
            return;
        }
        View focused;
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            focused = view.getRootView().findFocus();
        } else {
            view.requestFocus();
            focused = view;
        }
        if (focused == null) {
            focused = view.getRootView().findViewById(android.R.id.content);
        }
        if (focused != null && focused.hasWindowFocus()) {
            focused.post(new C3.c_2(focused, 9));
        }
    }

    /**
     * Acts only when the insets differ from the stored ones, which also covers a first null value.
     * Drawing is skipped only when d() is not positive and there is no background. Every change
     * triggers a relayout.
     */
    @Override
    public y0_2 k(View view, y0_2 insets) {
        CoordinatorLayout layout = (CoordinatorLayout) this.target;
        if (!Objects.equals(layout.getLastWindowInsets(), insets)) {
            // layout.I = insets: CoordinatorLayout keeps its last insets in a private field, set by its own listener.
            boolean hasInsets = insets.d() > 0;
            // layout.J = hasInsets: the status-bar-background flag is private to CoordinatorLayout too.
            layout.setWillNotDraw(!hasInsets && layout.getBackground() == null);
            w0_2 impl = insets.a;
            if (!impl.m()) {
                int childCount = layout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = layout.getChildAt(i);
                    WeakHashMap viewMap = T_2.a;
                    if (child.getFitsSystemWindows() && ((LayoutParams) child.getLayoutParams()).getBehavior() != null && impl.m()) {
                        break;
                    }
                }
            }
            layout.requestLayout();
        }
        return insets;
    }

    /**
     * Kind 11 prints name and value pairs, one per line. For example, ["a","1","b","2"] gives "a:
     * 1\nb: 2\n". An odd trailing entry is dropped because the length is halved with rounding
     * down.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 11:
                StringBuilder sb = new StringBuilder();
                Object obj = this.target;
                int length = ((String[]) obj).length / 2;
                for (int i = 0; i < length; i++) {
                    int nameIndex = i * 2;
                    String str = null;
                    sb.append(nameIndex >= 0 && nameIndex < ((String[]) obj).length ? ((String[]) obj)[nameIndex] : null).append(": ");
                    int valueIndex = nameIndex + 1;
                    if (valueIndex >= 0 && valueIndex < ((String[]) obj).length) {
                        str = ((String[]) obj)[valueIndex];
                    }
                    sb.append(str).append("\n");
                }
                return sb.toString();
            case 22:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Reads the page from the given view but moves the target's pager, and only when M is set.
     * Always reports the event as handled.
     */
    @Override
    public boolean g(View view) {
        int nextItem = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 pager = (ViewPager2) ((w_2) this.target).y;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(nextItem, true);
        }
        return true;
    }

    /**
     * Returns normally only for an empty list. For a non-empty list the first element goes to
     * I_2.s, and if that returns, throw null raises a NullPointerException.
     */
    public static void checkNoElements(List list) {
        Iterator it = list.iterator();
        if (it.hasNext()) {
            I_2.s(it.next());
            throw null;
        }
    }
}
