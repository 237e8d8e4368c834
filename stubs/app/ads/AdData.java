// Stand-in for the Google Mobile Ads SDK's response info (not served): the mediation adapter that served the ad.
package app.ads;

public final class AdData {
    public final String adapterClassName;

    public AdData(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }
}
