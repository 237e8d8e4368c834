// Stand-in for the Google Mobile Ads SDK's ad load result (not served): the error code, 0 when loaded.
package app.ads;

public final class AdLoadResult {
    public final int errorCode;

    public AdLoadResult(int errorCode) {
        this.errorCode = errorCode;
    }
}
