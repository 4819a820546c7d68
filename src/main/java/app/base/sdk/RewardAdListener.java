/*
 * Reward ad lifecycle callbacks; onRewarded passes the reward flag with an action string, and
 * playback failures use their own callback apart from onError.
 */
package app.base.sdk;

public interface RewardAdListener {

    void onLoaded();

    void onError(int code, String message);

    void onShow();

    void onClick();

    void onClosed();

    void onRewarded(boolean rewarded, String action);

    void onAdSkip();

    void onCompleted();

    /**
     * 播放错误回调
     */
    void onPlaybackError(int code, String message);

}
