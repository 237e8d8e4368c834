/*
 * Adapter class that implements many unrelated callback interfaces, with every method reading the
 * one target field as the type it needs. The constructor that built an instance decides what
 * target holds, and kind records which role was chosen. Only apply and toString branch on kind;
 * every other method simply casts target, so calling a method meant for another role typically
 * fails with ClassCastException or NullPointerException. saveInt and saveTitle overwrite target
 * with a preferences editor, which discards whatever role object was stored before.
 */
package app.util;

import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams;

import E5.e2_2;
import E5.n1_2;

import viewcompat.AccessibilityViewCommand;
import viewcompat.ContentInfoCompat;
import viewcompat.OnApplyWindowInsetsListener;
import viewcompat.ShowImeRunnable;
import viewcompat.WindowInsetsCompat;
import viewcompat.WindowInsetsCompatImpl;

import fontprovider.ContentQueryWrapper;

import material.SnackbarManagerCallback;

import viewpager2.PageAwareAccessibilityProvider;

import webkit.JavaScriptReplyProxyImpl;
import webkit.ReplyProxyFactory;
import webkit.WebMessagePortImpl;

import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewFeature;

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
import android.os.IBinder;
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.AdUtil;
import com.google.android.gms.internal.ads.JavaScriptSession;
import com.google.android.gms.internal.ads.JavaScriptSessionMessageListener;
import com.google.android.gms.internal.ads.JavaScriptSessionService;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.inappmessaging.internal.CampaignResponse;
import com.google.firebase.inappmessaging.internal.CampaignResponsePair;
import com.google.firebase.inappmessaging.internal.CampaignResponseZipper;
import com.google.firebase.inappmessaging.internal.ParentObserver;
import com.drarofen.calendar.panchanga.rashiphala.DayActivity;
import com.drarofen.calendar.panchanga.rashiphala.MainActivity;
import com.drarofen.calendar.panchanga.rashiphala.MonthActivity;
import com.drarofen.calendar.panchanga.rashiphala.R;

import app.ads.RequestBuilder;
import app.ads.ElementChecks;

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

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import org.json.JSONException;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import org.json.JSONObject;

import ads.CalendarUtils;

import http.HeadersBuilder;

import playservices.AppSetIdClient;
import playservices.BinderProxy;
import playservices.RemoteCall;
import playservices.TelemetryData;
import playservices.TelemetryLoggingClient;
import playservices.TelemetryServiceProxy;

public class MultiTypeHolder implements MenuBuilder.Callback, OnApplyWindowInsetsListener, RemoteCall, AccessibilityViewCommand, ContentQueryWrapper, WebMessageListenerBoundaryInterface, Continuation, ContentInfoCompat, Function, CompletableObserver {
    /**
     * Volatile, so a reference written by one thread is seen by readers on other threads without
     * locking.
     */
    public static volatile MultiTypeHolder instance;
    public static MultiTypeHolder cachedInstance;
    /**
     * Fixed at construction; it selects the branch in apply and toString.
     */
    public final int kind;
    /**
     * Not final, because saveInt and saveTitle replace it after construction.
     */
    public Object target;

    /**
     * Kind 11 copies the builder's header list into a flat array laid out as name, value, name,
     * value, which toString reads at indexes 2i and 2i+1.
     */
    public MultiTypeHolder(HeadersBuilder builder) {
        this.kind = 11;
        ArrayList names = builder.namesAndValues;
        // toArray copies into a new array, so later edits to the builder's list are not reflected
        // here.
        this.target = (String[]) names.toArray(new String[names.size()]);
    }

    /**
     * The caller must pick a kind that matches the target's type; nothing here checks that they
     * agree.
     */
    public MultiTypeHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Target stays null, so close, query, onMenuItemSelected and requestFocusOnRoot do nothing or
     * return null or false, while most other methods throw.
     */
    public MultiTypeHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Kind 25 uses a marker file in the no-backup directory to detect a restore: restored
     * preferences come back while the marker does not, so non-empty preferences with a newly
     * created marker are cleared.
     */
    public MultiTypeHolder(Context context) {
        this.kind = 25;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        this.target = sharedPreferences;
        File noBackupDir = ContextCompat.getNoBackupFilesDir(context);
        File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        // An existing marker means this install has run before, so the stored preferences are
        // kept.
        if (file.exists()) {
            return;
        }
        try {
            // createNewFile returns false if the file appeared in the meantime, and in that case
            // nothing is cleared.
            if (file.createNewFile()) {
                boolean isEmpty;
                // Locks the same monitor as the synchronized clearPreferences, so the emptiness
                // check does not interleave with a clear.
                synchronized (this) {
                    isEmpty = sharedPreferences.getAll().isEmpty();
                }
                if (!isEmpty) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    clearPreferences();
                }
            }
        } catch (IOException e) {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
            }
        }
    }

    /**
     * Kind 18 holds an unstable client, which can be null when no provider matches the uri; close
     * and query both treat null as absent.
     */
    public MultiTypeHolder(Context context, Uri uri) {
        this.kind = 18;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public MultiTypeHolder(ContentInfo contentInfo) {
        this.kind = 22;
        // Fails fast here rather than later in getClip, getFlags or getSource.
        Objects.requireNonNull(contentInfo);
        this.target = contentInfo;
    }

    /**
     * Completion is forwarded to the parent's downstream observer, which target must hold.
     */
    @Override
    public void onComplete() {
        ((ParentObserver) this.target).downstream.onComplete();
    }

    /**
     * Each subscription's Disposable is added to the parent's disposables collection.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
        ((ParentObserver) this.target).disposables.add(disposable);
    }

    /**
     * Menu mode changes are ignored.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    /**
     * Returns the task unchanged when either first check passes or its error is not an
     * ApiException. Codes 43001 to 43003 and 17 retry through the other client's getAppSetIdInfo().
     * Codes 43000 and 15 become plain exceptions with a retry message. Every other code passes
     * through unchanged.
     */
    @Override
    public Object then(Task task) {
        AppSetIdClient client = (AppSetIdClient) this.target;
        if (task.isSuccessful() || task.isCanceled()) {
            return task;
        }
        Exception error = task.getException();
        if (!(error instanceof ApiException)) {
            return task;
        }
        int statusCode = ((ApiException) error).getStatusCode();
        if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == CommonStatusCodes.API_NOT_CONNECTED) {
            return client.fallbackClient.getAppSetIdInfo();
        }
        if (statusCode == 43000) {
            error = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
        } else if (statusCode == CommonStatusCodes.TIMEOUT) {
            error = new Exception("The operation to get app set ID timed out. Please try again later.");
        } else {
            return task;
        }
        // Tasks.forException yields an already failed Task, so callers see the replacement
        // exception rather than the ApiException and its status code.
        return Tasks.forException(error);
    }

    /**
     * Writes an interface token, then a presence flag, then the request data, and sends it as
     * transaction 1 to the telemetry service.
     */
    @Override
    public void accept(Object remoteClient, Object completionSource) {
        try {
            BaseGmsClient client = (TelemetryLoggingClient) remoteClient;
            TaskCompletionSource completion = (TaskCompletionSource) completionSource;
            BinderProxy service = (TelemetryServiceProxy) client.getService();
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(service.descriptor);
            TelemetryData request = (TelemetryData) this.target;
            // A null request is sent as flag 0 with no body, so the receiving side must read the
            // flag before the data.
            if (request == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            }
            try {
                // A one-way call takes no reply parcel and returns without waiting for the remote
                // side.
                service.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws
                // RemoteException.
                data.recycle();
            }
            // The task completes with null as soon as the one-way send returns.
            completion.setResult(null);
        } catch (Throwable thrown) {
            // RemoteException and any other throwable are rethrown unchanged, even though accept
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so nothing is checked at runtime; the declared return type
        // lets callers write throw sneakyThrow(x) so the compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Kind 6 shares n1_2.x, which build() later reads. Kind 14 uses a plain Object as its lock,
     * and its handler callbacks run on the main looper. Kind 29 preloads one fixed id into
     * builder.testDeviceIds. Any other kind gets an empty HashSet for getUnmodifiableSet and
     * syncBarrier.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                // The same n1_2.x object is shared, not a copy.
                this.target = n1_2.x;
                return;
            case 14:
                this.target = new Object();
                // The Handler is built with a callback bound to this holder but is not kept in any
                // field.
                new Handler(Looper.getMainLooper(), new SnackbarManagerCallback(this));
                return;
            case 29: {
                RequestBuilder builder = new RequestBuilder();
                this.target = builder;
                // The emulator id is preset, so requests from an emulator are test requests unless
                // addAdMobExtras removes it.
                builder.testDeviceIds.add(AdRequest.DEVICE_ID_EMULATOR);
                return;
            }
            default:
                // The HashSet serves both as data and as the monitor used by getUnmodifiableSet
                // and syncBarrier.
                this.target = new HashSet<>();
                return;
        }
    }

    @Override
    public ClipData getClip() {
        // Kind 22 methods pass straight through to the wrapped ContentInfo.
        return ((ContentInfo) this.target).getClip();
    }

    /**
     * Kind 29 only; storing under the adapter class name replaces any bundle stored earlier under
     * that key. If _emulatorLiveAds is missing, getBoolean returns false and the emulator id is
     * kept.
     */
    public void addAdMobExtras(Bundle bundle) {
        RequestBuilder builder = (RequestBuilder) this.target;
        builder.extras.putBundle(AdMobAdapter.class.getName(), bundle);
        if (bundle.getBoolean("_emulatorLiveAds")) {
            builder.testDeviceIds.remove(AdRequest.DEVICE_ID_EMULATOR);
        }
    }

    @Override
    public void onError(Throwable error) {
        ((ParentObserver) this.target).downstream.onError(error);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // The listener must be a MainActivity; any other listener type throws ClassCastException
        // below.
        NavigationView.OnNavigationItemSelectedListener listener = (NavigationView.OnNavigationItemSelectedListener) this.target;
        if (listener == null) {
            // Returning false on null leaves the selection unconsumed.
            return false;
        }
        MainActivity activity = (MainActivity) listener;
        int itemId = item.getItemId();
        if (itemId == R.id.nav_today) {
            Intent intent = new Intent(activity, DayActivity.class);
            // String concatenation turns whatever the label call returns into a String extra.
            intent.putExtra("date", "" + CalendarUtils.currentDateLabel());
            activity.startActivity(intent);
        } else if (itemId == R.id.nav_month) {
            activity.startActivity(new Intent(activity, MonthActivity.class));
        } else if (itemId == R.id.nav_rate) {
            try {
                String packageName = activity.getPackageName();
                // If no app handles the market scheme, startActivity throws
                // ActivityNotFoundException, which the catch below swallows.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + packageName)));
            } catch (Exception e) {
                System.out.println();
            }
        } else if (itemId == R.id.nav_feedback) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@app.example"});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Kannada Calendar Feedback");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Type your feedback here");
            // The message/rfc822 type limits the chooser to apps that accept email.
            sendIntent.setType("message/rfc822");
            activity.startActivity(Intent.createChooser(sendIntent, "Choose an Email client :"));
        } else if (itemId == R.id.nav_share) {
            activity.shareAppFromDrawer();
        } else if (itemId == R.id.nav_privacy) {
            // Without a network connection a toast is shown and the browser is not opened.
            if (!CalendarUtils.isNetworkConnected(activity)) {
                CalendarUtils.showToast(activity, activity.getString(R.string.internet_unavailable));
            } else {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://app.example/privacy-policy.html")));
            }
        }
        // Every branch, unknown ids included, closes the drawer and reports the event as handled.
        activity.drawerLayout.closeDrawers();
        return true;
    }

    /**
     * Kind 26 needs exactly a two-element array of a String then a CampaignResponse, and any other
     * length throws. All other kinds sort the given list in place with the target comparator, so it must
     * be mutable, and return that same list.
     */
    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 26:
                Object[] zipped = (Object[]) input;
                if (zipped.length == 2) {
                    ((CampaignResponseZipper) this.target).getClass();
                    // For example, ["c1", response] becomes a pair of "c1" and that response.
                    return new CampaignResponsePair((String) zipped[0], (CampaignResponse) zipped[1]);
                }
                throw new IllegalArgumentException("Array of size 2 expected but got " + zipped.length);
            default:
                List list = (List) input;
                // Collections.sort is stable, and a null target comparator sorts by natural
                // ordering.
                Collections.sort(list, (Comparator) this.target);
                return list;
        }
    }

    @Override
    public void close() {
        // A null client means no provider was found when the holder was built, so there is nothing
        // to release.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection "query = ?" binds selectionArgs[0] to the query column; sort order and
            // cancellation signal are both null.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.target;
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    /**
     * Kind 6 only; w, x and y each get the result of their own separate e2_2.a() call, and v is
     * the shared n1_2 object.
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

    @Override
    public void onPostMessage(WebView webView, InvocationHandler messageHandler, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyHandler) {
        // The raw handler is wrapped as a boundary interface so the message's ports and payload
        // can be read.
        WebMessageBoundaryInterface message = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, messageHandler);
        InvocationHandler[] ports = message.getPorts();
        // Each incoming port gets its own wrapper, so the array has the same length as ports.
        WebMessagePortImpl[] portWrappers = new WebMessagePortImpl[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler portHandler = ports[i];
            portWrappers[i] = new WebMessagePortImpl();
            portWrappers[i].boundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface.class, portHandler);
        }
        WebMessageCompat payload = null;
        // When array buffers are supported, the payload type picks the accessor: 0 reads a String
        // and 1 reads bytes. Any other type leaves payload null and drops the message.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_ARRAY_BUFFER)) {
            WebMessagePayloadBoundaryInterface messagePayload = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePayloadBoundaryInterface.class, message.getMessagePayload());
            int type = messagePayload.getType();
            if (type == 0) {
                payload = new WebMessageCompat(messagePayload.getAsString());
            } else if (type == 1) {
                payload = new WebMessageCompat(messagePayload.getAsArrayBuffer());
            }
        } else {
            payload = new WebMessageCompat(message.getData());
        }
        if (payload != null) {
            IsomorphicObjectBoundaryInterface replyProxy = BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, replyHandler);
            JavaScriptReplyProxyImpl replyPeer = (JavaScriptReplyProxyImpl) replyProxy.getOrCreatePeer(new ReplyProxyFactory(replyProxy));
            JavaScriptSessionMessageListener listener = (JavaScriptSessionMessageListener) this.target;
            listener.getClass();
            int accessorType = payload.getType();
            // Only String payloads continue; any other accessor type throws.
            if (accessorType != 0) {
                throw new IllegalStateException("Wrong data accessor type detected. " + (accessorType != 0 ? accessorType != 1 ? "Unknown" : "ArrayBuffer" : "String") + " expected, but got " + "String");
            }
            String json = payload.getData();
            try {
                // The expected shape is {"method": ..., "data": {"adSessionId": ...}}; a missing
                // key throws JSONException, which is logged below.
                JSONObject jsonObject = new JSONObject(json);
                String method = jsonObject.getString("method");
                String adSessionId = jsonObject.getJSONObject("data").getString("adSessionId");
                // Methods other than startSession and finishSession are ignored.
                if (!method.equals("startSession")) {
                    if (method.equals("finishSession")) {
                        JavaScriptSession session = listener.service.sessions.get(adSessionId);
                        // Finishing an unknown session id does nothing.
                        if (session != null) {
                            session.finish();
                            // The session is removed after finish, so a repeated finishSession
                            // with the same id is a no-op.
                            listener.service.sessions.remove(adSessionId);
                            return;
                        }
                        return;
                    }
                    return;
                }
                JavaScriptSessionService.startSession(listener.service, adSessionId);
            } catch (JSONException e) {
                AdUtil.logError("Error parsing JS message in JavaScriptSessionService.", e);
            }
        }
    }

    @Override
    public String[] getSupportedFeatures() {
        // These are the two features that onPostMessage relies on.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Synchronized on this, matching the constructor's read; commit writes synchronously before
     * returning.
     */
    public synchronized void clearPreferences() {
        ((SharedPreferences) this.target).edit().clear().commit();
    }

    public int getStoredInt(Context context, String key) {
        // Reads a separate preferences file, not the target, and returns 0 when the key is absent.
        return context.getSharedPreferences("smart_tool_pref", Context.MODE_PRIVATE).getInt(key, 0);
    }

    public Set getUnmodifiableSet() {
        Set unmodifiableSet;
        HashSet hashSet = (HashSet) this.target;
        synchronized (hashSet) {
            // The unmodifiable set is a view, not a copy, so later additions show through it;
            // callers iterating it must synchronize on the set themselves.
            unmodifiableSet = Collections.unmodifiableSet(hashSet);
        }
        return unmodifiableSet;
    }

    // Acquires and immediately releases the lock held on the target.
    public void syncBarrier() {
        // Blocks until any thread currently holding the target's monitor leaves, which gives an
        // ordering point without touching data.
        synchronized (this.target) {
            return;
        }
    }

    public void saveInt(int value, Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences("smart_tool_pref", Context.MODE_PRIVATE).edit();
        // Replaces the role object in target with this editor.
        this.target = editor;
        editor.putInt(key, value);
        // commit writes synchronously, so the value is stored when the method returns.
        editor.commit();
    }

    public void saveTitle(Context context, String title) {
        SharedPreferences.Editor editor = context.getSharedPreferences("smart_tool_pref", Context.MODE_PRIVATE).edit();
        // Replaces the role object in target, the same as saveInt does.
        this.target = editor;
        editor.putString("fess_title", title);
        editor.commit();
    }

    public void requestFocusOnRoot() {
        View view = (View) this.target;
        if (view == null) {
            return;
        }
        View focused;
        // An editor view or a view in edit mode takes focus itself; otherwise the window's
        // currently focused view is used.
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            focused = view.getRootView().findFocus();
        } else {
            view.requestFocus();
            focused = view;
        }
        if (focused == null) {
            // Falls back to the window's content root when nothing has focus.
            focused = view.getRootView().findViewById(android.R.id.content);
        }
        // The runnable is posted only when the view's window has focus, and it runs later on the
        // view's thread.
        if (focused != null && focused.hasWindowFocus()) {
            focused.post(new ShowImeRunnable(focused));
        }
    }

    /**
     * Acts only when the insets differ from the stored ones, which also covers a first null value.
     * Drawing is skipped only when the top inset is not positive and there is no background. Every change
     * triggers a relayout.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout layout = (CoordinatorLayout) this.target;
        // Objects.equals treats null as a value, so the first non-null insets always count as a
        // change.
        if (!Objects.equals(layout.getLastWindowInsets(), insets)) {
            // mLastInsets = insets: CoordinatorLayout keeps its last insets in a private field, set by its own listener.
            boolean hasInsets = insets.getSystemWindowInsetTop() > 0;
            // mDrawStatusBarBackground = hasInsets: the status-bar-background flag is private to CoordinatorLayout too.
            layout.setWillNotDraw(!hasInsets && layout.getBackground() == null);
            WindowInsetsCompatImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = layout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = layout.getChildAt(i);
                    if (child.getFitsSystemWindows() && ((LayoutParams) child.getLayoutParams()).getBehavior() != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            // A relayout is requested on every change, whatever the consumed state.
            layout.requestLayout();
        }
        // The insets are returned as received, so the caller still gets them.
        return insets;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 11:
                StringBuilder sb = new StringBuilder();
                String[] namesAndValues = (String[]) this.target;
                // Integer division drops an odd trailing entry; for example,
                // ["Host","a","Accept","b"] gives "Host: a\nAccept: b\n".
                int length = namesAndValues.length / 2;
                for (int i = 0; i < length; i++) {
                    int nameIndex = i * 2;
                    String value = null;
                    sb.append(nameIndex >= 0 && nameIndex < namesAndValues.length ? namesAndValues[nameIndex] : null).append(": ");
                    int valueIndex = nameIndex + 1;
                    if (valueIndex >= 0 && valueIndex < namesAndValues.length) {
                        value = namesAndValues[valueIndex];
                    }
                    sb.append(value).append("\n");
                }
                return sb.toString();
            case 22:
                // Embeds the wrapped ContentInfo's own toString output.
                return "ContentInfoCompat{" + this.target + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Reads the page from the given view but moves the target's pager, and only while user input is enabled.
     * Always reports the event as handled.
     */
    @Override
    public boolean perform(View view) {
        // For example, if the given view shows page 2, the target pager is asked for page 3.
        int nextItem = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 pager = ((PageAwareAccessibilityProvider) this.target).viewPager;
        if (pager.isUserInputEnabled()) {
            // true requests a smooth scroll to the new page.
            pager.setCurrentItem(nextItem, true);
        }
        return true;
    }

    /**
     * Returns normally only for an empty list. For a non-empty list the first element goes to
     * ElementChecks.unexpectedElement, and if that returns, throw null raises a
     * NullPointerException.
     */
    public static void checkNoElements(List list) {
        Iterator it = list.iterator();
        if (it.hasNext()) {
            ElementChecks.unexpectedElement(it.next());
            throw null;
        }
    }
}
