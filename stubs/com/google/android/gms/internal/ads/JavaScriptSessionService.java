// Stand-in for the Google Mobile Ads SDK's JavaScript session service state (not served): sessions maps
// session ids to sessions, startSession starts one.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public class JavaScriptSessionService {
    public final HashMap<String, JavaScriptSession> sessions = new HashMap<>();

    public static void startSession(JavaScriptSessionService service, String adSessionId) {
        service.sessions.put(adSessionId, new JavaScriptSession());
    }
}
