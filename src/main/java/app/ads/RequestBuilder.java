/*
 * Mutable collection of request settings that a RequestConfig later snapshots by reference in its
 * constructor.
 */
package app.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class RequestBuilder {
    public boolean dirty;
    public final int timeoutMillis;

    public final HashSet keys = new HashSet();

    public final Bundle extras = new Bundle();

    public final HashMap extrasMap = new HashMap();

    public final HashSet testDeviceIds = new HashSet();

    public final Bundle properties = new Bundle();

    public final HashSet excluded = new HashSet();

    public final ArrayList items = new ArrayList();

    /**
     * -1 until some caller assigns it; RequestConfig copies whatever value is here.
     */
    public int option = -1;

    public RequestBuilder() {
        // The timeout is fixed at 60000 ms (one minute), and no other code sets it.
        this.timeoutMillis = 60000;
    }
}
