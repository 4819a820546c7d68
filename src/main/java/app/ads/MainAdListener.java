/*
 * Receives the events for one full-video load started by MainAdManager. It carries the manager and
 * the source string given to that load. It updates the manager's loading and loaded flags through
 * the manager's static accessors and cancels any pending show timeout. On an error it may post a
 * delayed RetryTask. On dismiss it resets the retry count and asks the manager for the next load.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import app.timing.Logger;

import ads.sdk.mediation.api.FullVideoAdListener;

public class MainAdListener implements FullVideoAdListener {

    public final MainAdManager manager;
    public final String placement;

    public MainAdListener(MainAdManager manager, String placement) {
      this.manager = manager;
      this.placement = placement;
    }

    @Override
    public void onReady() {
      Logger.d(MainAdManager.logTag, "onReady");
      // Order matters: loading is cleared and loaded is set before the timeout is cancelled, so a
      // later show call finds the ad ready.
      MainAdManager.setLoading(manager, false);
      MainAdManager.setLoaded(manager, true);
      MainAdManager.cancelTimeout(manager);
    }

    @Override
    public void onLoaded() {
      Logger.d(MainAdManager.logTag, "onLoaded");
    }

    @Override
    public void onError(int code, String msg) {
      Logger.d(MainAdManager.logTag, "onFailedToLoad = " + msg);
      MainAdManager.setLoading(manager, false);
      MainAdManager.cancelTimeout(manager);
      if (MainAdManager.getCallback(manager) != null) {
        MainAdManager.getCallback(manager).onError(code, msg);
      }
      // retryCount is reset to 0 by init, by reloadMainAd and on dismiss. With maxRetries set to
      // 2, one failed cycle makes at most three load attempts. Each retry is posted on the main
      // looper after retryDelayMillis (100 ms) and reuses this listener's placement.
      if (MainAdManager.getRetryCount(manager) < manager.maxRetries) {
        MainAdManager.incrementRetryCount(manager);
        new Handler(Looper.getMainLooper()).postDelayed(new RetryTask(this), manager.retryDelayMillis);
      }
    }

    @Override
    public void onAdShow() {
      Logger.d(MainAdManager.logTag, "onShow");
    }

    @Override
    public void onAdClicked() {
      Logger.d(MainAdManager.logTag, "onClick");
    }

    @Override
    public void onAdDismiss() {
      Logger.d(MainAdManager.logTag, "onClosed");
      MainAdManager.setLoaded(manager, false);
      // Resets the retry count so the next load cycle gets its full retries. The reload only
      // happens when a callback is set.
      MainAdManager.setRetryCount(manager, 0);
      if (MainAdManager.getCallback(manager) != null) {
        MainAdManager.getCallback(manager).onAdDismissed(placement);
        MainAdManager.requestLoad(manager, "AdDismiss");
      }
    }

    @Override
    public void onAdSkip() {
      Logger.d(MainAdManager.logTag, "");
    }
}
