// Stand-in for the Google Mobile Ads SDK's ad view session (not served): sink receives the ad data, service
// is the remote ad manager (null until bound).
package app.ads;

import android.os.RemoteException;

import app.result.ResultSink;

public class AdSession {
    public final ResultSink sink = new ResultSink();
    public Service service;

    public interface Service {
        AdData getAdData() throws RemoteException;
    }
}
