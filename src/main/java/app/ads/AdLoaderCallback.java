/*
 * Declares callbacks that receive an ad load result and a completion signal.
 */
package app.ads;

import android.os.IInterface;

public interface AdLoaderCallback extends IInterface {
    void onAdResult(AdLoadResult adLoadResult);

    void onFinished();
}
