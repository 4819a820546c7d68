/*
 * Callback a caller registers to hear when its interstitial shows, fails or closes.
 */
package app.base.sdk;

import androidx.annotation.Keep;

@Keep
public interface AdInterstitialCallback {

    void show();

    void fail(int errorCode, String message);

    void close();

}
