// Stand-in for the ad plugin SDK's interstitial listener.
package plugin.sdk.core.api;

public interface AdListener {
    void onReady();

    void onLoaded();

    void onError(int code, String message);

    void onAdClicked();

    void onAdShow();

    void onAdSkip();

    void onAdDismiss();
}
