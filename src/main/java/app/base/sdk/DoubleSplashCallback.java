/*
 * Receives ad events for a two-stage splash screen and turns them into state changes on
 * DoubleSplashActivity and delayed messages on its SplashHandler. Each event is also reported to
 * SplashStats with the retry count and slot 1 or 2. When the first ad loads, slot 1 is shown and a
 * 15 second show timer starts. A skip or time-over on the first ad moves to the second splash, and
 * a skip or time-over on the second ad opens the main activity. A failure before slot 1 is ready
 * posts TRY_LOAD after 100 ms, and the handler turns that into a retry or a move to the main
 * screen.
 */
package app.base.sdk;

import android.util.Log;
import android.view.View;

import ext.module.common.base.stats.SplashStats;

public class DoubleSplashCallback implements SplashAdListener {

    public final DoubleSplashActivity activity;

    public DoubleSplashCallback(DoubleSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        Log.i("BaseDoubleSplash", "DoubleSplashAd-onError =" + code + "-" + message);
        // Before slot 1 is ready, an error triggers a retry through TRY_LOAD after 100 ms. Once
        // slot 1 has loaded, the error is charged to slot 2 if that slot is not loaded, and no
        // retry follows.
        if (!DoubleSplashUtils.isDoubleSplashLoaded(activity, activity.splashId(), 1)) {
            activity.handler.sendEmptyMessageDelayed(SplashHandler.TRY_LOAD, 100);
            SplashStats.getInstance().onAdError(activity.getBaseContext(), activity.mRetryCount, 1);
        } else {
            if (DoubleSplashUtils.isDoubleSplashLoaded(activity, activity.splashId(), 1)) {
                if (!DoubleSplashUtils.isDoubleSplashLoaded(activity, activity.splashId(), 2)) {
                    SplashStats.getInstance().onAdError(activity.getBaseContext(), activity.mRetryCount, 2);
                }
            }
    
        }
    }

    @Override
    public void onFirstSplashAdClicked() {
        Log.i("BaseDoubleSplash", "DoubleSplashAd-onFirstSplashAdClicked");
        // A click replaces the 15 second show timer with a 5 second one. The flag also stops
        // onFirstSplashAdTimeOver from advancing, so the handler's timer is what moves on to the
        // second splash.
        activity.mIsFirstClickAd = true;
        activity.handler.removeMessages(SplashHandler.FIRST_SHOW_TIME_OUT);
        activity.handler.sendEmptyMessageDelayed(SplashHandler.FIRST_SHOW_TIME_OUT, 5000);
    }

    @Override
    public void onFirstSplashAdLoad() {
        Log.i("BaseDoubleSplash", "DoubleSplashAd-onFirstSplashAdLoad");
        // The load callback can arrive before slot 1 reports ready. In that case it retries in 100
        // ms instead of showing the ad.
        if (!DoubleSplashUtils.isDoubleSplashLoaded(activity, activity.splashId(), 1)) {
            Log.i("BaseDoubleSplash", "DoubleSplashAd-onFirstSplashAd is no ready");
            activity.handler.sendEmptyMessageDelayed(SplashHandler.TRY_LOAD, 100);
            return;
        }
        
        activity.splashViewGroup.setVisibility(View.VISIBLE);
        activity.splashViewGroup2.setVisibility(View.GONE);
        activity.isLoadingAd = false;
        activity.isLoadedAd = true;
        // Removing TIME_OUT, together with setting isLoadedAd, stops the request timeout from
        // opening the main screen. The 15000 ms FIRST_SHOW_TIME_OUT is a fallback that moves to
        // the second splash if no skip or time-over arrives.
        activity.handler.removeMessages(SplashHandler.TIME_OUT);
        activity.handler.sendEmptyMessageDelayed(SplashHandler.FIRST_SHOW_TIME_OUT, 15000);
        SplashStats.getInstance().onAdLoad(activity.getBaseContext(), activity.mRetryCount, 1);
        Log.i("BaseDoubleSplash", "DoubleSplashAd-onFirstSplashAdStartShow");
        DoubleSplashUtils.showDoubleSplash(activity, activity.splashId(), 1);
    }

    @Override
    public void onFirstSplashAdShow() {
        Log.i("BaseDoubleSplash", "DoubleSplashAd-onFirstSplashAdShow");
        SplashStats.getInstance().onAdShow(activity.getBaseContext(), activity.mRetryCount, 1);
    
    }

    @Override
    public void onFirstSplashAdSkip() {
        Log.i("BaseDoubleSplash", "DoubleSplashAd-onFirstSplashAdSkip");
        activity.showSecondSplash();
    }

    @Override
    public void onFirstSplashAdTimeOver() {
        Log.i("BaseDoubleSplash", "DoubleSplashAd-onFirstSplashAdTimeOver");
        if (activity.mIsFirstClickAd) return;
        activity.showSecondSplash();
    }

    @Override
    public void onFirstSplashTimeout() {
        Log.i("BaseDoubleSplash", "DoubleSplashAd-onFirstSplashTimeout");
        // A timeout that comes after slot 1 has loaded is ignored.
        if (!DoubleSplashUtils.isDoubleSplashLoaded(activity, activity.splashId(), 1)) {
            activity.handler.sendEmptyMessageDelayed(SplashHandler.TRY_LOAD, 100);
            SplashStats.getInstance().onAdTimeout(activity.getBaseContext(), activity.mRetryCount, 1);
        }
    }

    @Override
    public void onSecondSplashAdClicked() {
        Log.i("BaseDoubleSplash", "DoubleSplashAd-onFirstSplashAdClicked");
        // As with the first slot, a click swaps in a 5 second SECOND_SHOW_TIME_OUT. When it fires,
        // the handler records stats and opens the main screen.
        activity.mIsSecondClickAd = true;
        activity.handler.removeMessages(SplashHandler.SECOND_SHOW_TIME_OUT);
        activity.handler.sendEmptyMessageDelayed(SplashHandler.SECOND_SHOW_TIME_OUT, 5000);
    }

    @Override
    public void onSecondSplashAdLoad() {
        Log.i("BaseDoubleSplash", "DoubleSplashAd-onSecondSplashAdLoad");
        // Only records stats. The views and timers are left unchanged.
        SplashStats.getInstance().onAdLoad(activity.getBaseContext(), activity.mRetryCount, 2);
        
    }

    @Override
    public void onSecondSplashAdShow() {
        Log.i("BaseDoubleSplash", "DoubleSplashAd-onSecondSplashAdShow");
        SplashStats.getInstance().onAdShow(activity.getBaseContext(), activity.mRetryCount, 2);
    }

    @Override
    public void onSecondSplashAdSkip() {
        Log.i("BaseDoubleSplash", "DoubleSplashAd-onSecondSplashAdSkip");
        activity.launchMainActivity();
    }

    @Override
    public void onSecondSplashAdTimeOver() {
        if (activity.mIsSecondClickAd) return;
        activity.launchMainActivity();
    }

    @Override
    public void onSecondSplashTimeout() {
        Log.i("BaseDoubleSplash", "DoubleSplashAd-onSecondSplashTimeout");
        // Only records stats. It neither retries nor leaves the screen.
        SplashStats.getInstance().onAdTimeout(activity.getBaseContext(), activity.mRetryCount, 2);
    }
    
}
