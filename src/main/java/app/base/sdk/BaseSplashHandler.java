/*
 * Main-looper handler that turns splash timers and retry requests into navigation or a fresh load.
 * It holds the activity weakly and drops any message once the activity is gone. TIME_OUT,
 * SHOW_TIME_OUT and NOT_NET end the splash through launchMainActivity, TIME_OUT only when no ad
 * has loaded yet. TRY_LOAD reloads until the retry ceiling is reached.
 */
package app.base.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import lib.media.base.sdk.stats.StatsTracker;

import java.lang.ref.WeakReference;

public class BaseSplashHandler extends Handler {
    public final static int TIME_OUT = 100;
    public final static int SHOW_TIME_OUT = 101;
    public final static int NOT_NET = 102;
    public final static int TRY_LOAD = 103;

    public final WeakReference<BaseSplashActivity> activityRef;

    public BaseSplashHandler(BaseSplashActivity activity) {
        // Using the main looper means messages, and the activity calls they make, run on the UI
        // thread.
        super(Looper.getMainLooper());
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        final BaseSplashActivity splashActivity = activityRef.get();
        if (splashActivity == null) {
            return;
        }

        switch (msg.what) {
            case TIME_OUT: {
                if (splashActivity.isLoadedAd) {
                    return;
                }
                StatsTracker.getInstance().trackAdLoadTimeout(splashActivity, splashActivity.mRetryCount);
                splashActivity.launchMainActivity();
                break;
            }
            case SHOW_TIME_OUT: {
                StatsTracker.getInstance().trackAdShowTimeout(splashActivity);//此处广告自动倒计时结束 打点
                splashActivity.launchMainActivity();
                break;
            }

            case NOT_NET: {
                StatsTracker.getInstance().trackNoNetwork(splashActivity);//无网络打点
                splashActivity.launchMainActivity();
                break;
            }
            case TRY_LOAD: {
                if (!splashActivity.isNeedReloadAd()) {
                    splashActivity.launchMainActivity();
                    return;
                }
                // With the default ceiling of 3, counts 0, 1 and 2 pass, so at most three reloads
                // follow the first request before the splash ends.
                if (splashActivity.mRetryCount >= splashActivity.maxTryCount()) {
                    splashActivity.launchMainActivity();
                    return;
                }
                // Cleared first, or loadAd would return early on the flag left over from the
                // failed request.
                splashActivity.isLoadingAd = false;
                // 尝试重新加载一次
                splashActivity.mRetryCount++;
                splashActivity.loadAd();
                break;
            }
        }
    }
}
