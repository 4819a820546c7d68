/*
 * Splash ad callbacks; SplashAdHelper.loadSplash reports a non-FragmentActivity through onError
 * with Integer.MIN_VALUE.
 */
package app.base.sdk;

public interface KsSplashAdListener {


    void onAdClicked();

    void onSplashAdLoad(int code, Object adData);

    void onError(int code, String message);

    void onAdShow();

    void onAdSkip();

    void onAdTimeOver();

    void onTimeout();

}
