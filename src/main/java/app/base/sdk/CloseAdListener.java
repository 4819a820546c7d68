/*
 * Callbacks for an ad's close, click, error and show; note onClose here, not CloseListener's
 * onClosed.
 */
package app.base.sdk;

/**
 * 说明：广告结果回调
 */
public interface CloseAdListener {


    /**
     * 关闭回调
     */
    void onClose();

    void onClick();

    void onError(int code, String message);

    void onAdShow();
}
