// Stand-in for the Google Mobile Ads SDK's response-info holder (not served): keeps the last ad data
// delivered to it.
package app.result;

import app.ads.AdData;

public class ResultSink {
    public AdData last;

    public void deliver(AdData adData) {
        this.last = adData;
    }
}
