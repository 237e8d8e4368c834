/*
 * Freezes a RequestBuilder into a config object whose scalar fields are final copies and whose
 * sets are read-only views.
 */
package app.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public final class RequestConfig {
    public final boolean dirty;
    public final int timeoutMillis;
    /**
     * The constructor leaves this at 0; only code elsewhere can change it.
     */
    public long lastUpdated = 0;

    public final Set keys;

    public final ArrayList items;

    public final Bundle extras;

    public final Bundle properties;

    public final Set testDeviceIds;

    public final Set excluded;

    public final int option;

    public RequestConfig(RequestBuilder requestBuilder) {
        // unmodifiableSet wraps rather than copies, so later additions to the builder's sets still
        // show through these views, while the extras and properties bundles and the items list are
        // shared directly and stay writable.
        this.keys = Collections.unmodifiableSet(requestBuilder.keys);
        this.extras = requestBuilder.extras;
        // the wrapped map is not stored
        Collections.unmodifiableMap(requestBuilder.extrasMap);
        this.testDeviceIds = Collections.unmodifiableSet(requestBuilder.testDeviceIds);
        this.properties = requestBuilder.properties;
        this.excluded = Collections.unmodifiableSet(requestBuilder.excluded);
        this.dirty = requestBuilder.dirty;
        this.items = requestBuilder.items;
        this.option = requestBuilder.option;
        this.timeoutMillis = requestBuilder.timeoutMillis;
    }
}
