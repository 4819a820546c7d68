/*
 * ExpressInteractionListener calls onLoaded before marking the ad showable, then onReady after.
 */
package app.base.sdk;

public interface ExpressAdCallback {

    void onLoaded();

    void onError(int code, String msg);

    void onReady();

    void onAdShow();

    void onAdDismiss();

    void onAdClicked();

    /**
     * 可跳过
     */
    void onAdSkip();

}
