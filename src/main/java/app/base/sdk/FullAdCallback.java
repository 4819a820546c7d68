/*
 * Declares the same seven callbacks as ExpressAdCallback: load, error, ready, show, dismiss, click
 * and skip.
 */
package app.base.sdk;

public interface FullAdCallback {

    void onLoaded();

    void onError(int code, String msg);

    void onReady();

    void onAdShow();

    void onAdDismiss();

    void onAdClicked();


    void onAdSkip();

}
