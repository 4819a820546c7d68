// Stand-in for the ad mediation SDK's full-screen video listener (no ad network here).
package ads.sdk.mediation.api;

public interface FullVideoAdListener {
    void onReady();

    void onLoaded();

    void onError(int code, String msg);

    void onAdShow();

    void onAdClicked();

    void onAdDismiss();

    void onAdSkip();
}
