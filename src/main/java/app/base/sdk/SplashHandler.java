/*
 * Runs the double splash timers on the main thread and holds the activity only through a
 * WeakReference, so queued delayed messages do not keep it alive. A message that arrives after the
 * activity has been collected is dropped. Every code from 100 to 104 ends in a retry, a move to
 * the second splash, or a launch of the main activity.
 */
package app.base.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import ext.module.common.base.stats.SplashStats;

import java.lang.ref.WeakReference;

/**
 * 双开屏的handler
 */
public class SplashHandler extends Handler {

  public static final int TIME_OUT = 100;

  public static final int FIRST_SHOW_TIME_OUT = 101;

  public static final int SECOND_SHOW_TIME_OUT = 102;

  public static final int NOT_NET = 103;

  public static final int TRY_LOAD = 104;

  public final WeakReference<DoubleSplashActivity> activityRef;

  public SplashHandler(DoubleSplashActivity activity) {
    super(Looper.getMainLooper());
    activityRef = new WeakReference<>(activity);
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    DoubleSplashActivity activity = activityRef.get();
    if (activity == null) return;

    switch (msg.what) {
      case TRY_LOAD:
        Log.i("BaseDoubleSplash", "DoubleSplashAd-TRY_LOAD");
        // Retries only while the activity wants a reload and mRetryCount is below maxTryCount().
        // For example, with the count at 0 and a limit of 2, two retries run (the count goes to 1,
        // then 2), and the third TRY_LOAD opens the main activity.
        if (activity.isNeedReloadAd() && activity.mRetryCount < activity.maxTryCount()) {
          activity.isLoadingAd = false;
          ++activity.mRetryCount;
          activity.loadAd();
        } else {
          Log.i("BaseDoubleSplash", "DoubleSplashAd-TRY_LOAD FAIL");
          activity.launchMainActivity();
          return;
        }
        break;
      case TIME_OUT://请求广告超时
        Log.i("BaseDoubleSplash", "DoubleSplashAd-TIME_OUT");
        // Ignored once an ad has loaded. onFirstSplashAdLoad also removes this message at that
        // point.
        if (activity.isLoadedAd) return;      //已经展示广告，不在延时
        SplashStats.getInstance().onRequestTimeout(activity, activity.mRetryCount);
        activity.launchMainActivity();
        break;
      // Posted 15 seconds after the first ad loads, or 5 seconds after it is clicked.
      case FIRST_SHOW_TIME_OUT:
        Log.i("BaseDoubleSplash", "DoubleSplashAd-FIRST_SHOW_TIME_OUT");
        activity.showSecondSplash();
        break;
      case SECOND_SHOW_TIME_OUT:
        Log.i("BaseDoubleSplash", "DoubleSplashAd-SECOND_SHOW_TIME_OUT");
        SplashStats.getInstance().onSecondShowTimeout(activity);
        activity.launchMainActivity();
        break;
      case NOT_NET:
        Log.i("BaseDoubleSplash", "DoubleSplashAd-NOT_NET");
        SplashStats.getInstance().onNoNetwork(activity);
        activity.launchMainActivity();
        break;
      default:
        break;
    }
  }
}
