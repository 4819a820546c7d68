// Stand-in for the ad SDK's two-slot splash listener.
package app.base.sdk;

public interface SplashAdListener {

    void onError(int code, String message);

    void onFirstSplashAdClicked();

    void onFirstSplashAdLoad();

    void onFirstSplashAdShow();

    void onFirstSplashAdSkip();

    void onFirstSplashAdTimeOver();

    void onFirstSplashTimeout();

    void onSecondSplashAdClicked();

    void onSecondSplashAdLoad();

    void onSecondSplashAdShow();

    void onSecondSplashAdSkip();

    void onSecondSplashAdTimeOver();

    void onSecondSplashTimeout();
}
