/*
 * Forwards the single splash ad's events to BaseSplashActivity, setting its flags and posting to
 * its BaseSplashHandler. A load swaps the 13-second load timeout for a 15-second show timeout.
 * Errors and SDK timeouts queue TRY_LOAD after 100 ms, and skip or time-over move to the main
 * screen.
 */
package app.base.sdk;

import android.util.Log;

import lib.media.base.sdk.stats.StatsTracker;

public class SplashAdCallback implements AdEventListener {
    private final BaseSplashActivity activity;

    public SplashAdCallback(BaseSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        Log.i(BaseSplashActivity.TAG, "SplashAd-onAdClicked");
        // The flag lets onResume move on after the ad and stops onAdTimeOver from leaving. Any
        // pending show timeout is replaced, so the splash ends 5 seconds after the last click
        // unless onPause removes the timer first.
        activity.mIsClickAd = true;
        //增长停留时间5秒
        activity.handler.removeMessages(BaseSplashHandler.SHOW_TIME_OUT);
        activity.handler.sendEmptyMessageDelayed(BaseSplashHandler.SHOW_TIME_OUT,5*1000);
    }

    @Override
    public void onAdShow() {
        Log.i(BaseSplashActivity.TAG, "SplashAd-onAdShow");
        StatsTracker.getInstance().trackAdShow(activity.getBaseContext());
    }

    @Override
    public void onAdSkip() {
        Log.i(BaseSplashActivity.TAG, "SplashAd-onAdSkip");
        StatsTracker.getInstance().trackAdSkip(activity.getBaseContext());
        activity.launchMainActivity();
    }

    @Override
    public void onAdTimeOver() {
        Log.i(BaseSplashActivity.TAG, "SplashAd-onAdTimeOver");
        StatsTracker.getInstance().trackAdTimeOver(activity.getBaseContext());
        // After a click, the exit comes from onResume or the 5-second timer instead.
        if (!activity.mIsClickAd) {
            activity.launchMainActivity();
        }
    }

    @Override
    public void onError(int code, String message) {
        Log.i(BaseSplashActivity.TAG, "SplashAd-onError =" + code + "-" + message);
        activity.handler.sendEmptyMessageDelayed(BaseSplashHandler.TRY_LOAD, 100);
        StatsTracker.getInstance().trackAdError(activity.getBaseContext());
    }

    @Override
    public void onSplashAdLoad() {
        Log.i(BaseSplashActivity.TAG, "SplashAd-onSplashAdLoad");
        StatsTracker.getInstance().trackAdLoaded(activity.getBaseContext(), activity.mRetryCount);
        activity.isLoadingAd = false;
        activity.isLoadedAd = true;
        // isLoadedAd plus this removal keep the load timeout from ending a splash whose ad has
        // arrived.
        activity.handler.removeMessages(BaseSplashHandler.TIME_OUT);

        activity.handler.sendEmptyMessageDelayed(BaseSplashHandler.SHOW_TIME_OUT, 15 * 1000);
    }

    @Override
    public void onTimeout() {
        Log.i(BaseSplashActivity.TAG, "SplashAd-onTimeout");
        StatsTracker.getInstance().trackAdSdkTimeout(activity.getBaseContext());
        activity.handler.sendEmptyMessageDelayed(BaseSplashHandler.TRY_LOAD, 100);
    }
}
