/*
 * The show, click and error callbacks of CloseAdListener, without onClose.
 */
package app.base.sdk;

/**
 * 说明：广告结果回调
 */
public interface SimpleAdListener {


    void onAdShow();

    void onClick();

    void onError(int code, String message);
}
