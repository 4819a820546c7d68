/*
 * Singleton that drives one full-video ad and one element ad view for an activity. init must run
 * first to store the activity, callback and element view. The loading and loaded flags are shared
 * with MainAdListener, which updates them as SDK events arrive. A show request made before the ad
 * is ready arms a timeout message on a main-looper Handler. When it fires, the timeout reports an
 * error and clears loading. The ready, error and show paths cancel it. Load failures the manager
 * detects itself reach the callback with code Integer.MIN_VALUE.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import app.config.event.AdEvent;
import app.config.event.AppEventBus;
import app.core.support.stats.AnalyticsTracker;
import app.timing.Logger;

import ads.sdk.mediation.api.ElementAdListener;
import ads.sdk.mediation.api.ElementAdView;
import ads.sdk.mediation.api.FullVideoAd;

public class MainAdManager {

  public static final int msgTimeout = 100;
  public static final int msgRetry = 101;
  public static final String logTag = "";
  /**
   * volatile is required for the double-checked locking in getInstance, so other threads never see
   * a partly built instance.
   */
  public static volatile MainAdManager instance = null;

  public Activity activity;
  public MainAdCallback callback;
  public ElementAdView elementAd;

  /**
   * The same unit id is used for loading, readiness checks and showing.
   */
  public final String adUnitId = "";
  public boolean loading = false;
  public boolean loaded = false;
  public long timeoutMillis = 10000L;
  public int retryCount;
  public final int maxRetries = 2;
  public final long retryDelayMillis = 100L;
  public Handler handler;

  public interface MainAdCallback {
    void onAdClose();
    void onAdDismissed(String source);
    void onError(int code, String msg);
  }

  public MainAdManager() {
    // Bound to the main looper, so timeout handling always runs on the UI thread, whatever thread
    // created the manager.
    handler = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == msgTimeout) {
          if (callback != null) {
            callback.onError(Integer.MIN_VALUE, "");
          }
          // Clears loading so a later show or reload can start again even if the SDK never
          // answers. A late onReady can still set loaded afterwards.
          loading = false;
        }
      }
    };
  }

  // Accessors used by MainAdListener and RetryTask
  public static MainAdCallback getCallback(MainAdManager manager) {
    return manager.callback;
  }

  public static void cancelTimeout(MainAdManager manager) {
    manager.removeTimeoutMessage();
  }

  public static int getRetryCount(MainAdManager manager) {
    return manager.retryCount;
  }

  public static int incrementRetryCount(MainAdManager manager) {
    // Post-increment returns the old value: from 0 it returns 0 and leaves the field at 1.
    return manager.retryCount++;
  }

  public static boolean setLoading(MainAdManager manager, boolean loading) {
    manager.loading = loading;
    return loading;
  }

  public static boolean setLoaded(MainAdManager manager, boolean loaded) {
    manager.loaded = loaded;
    return loaded;
  }

  public static int setRetryCount(MainAdManager manager, int retryCount) {
    manager.retryCount = retryCount;
    return retryCount;
  }

  public static void requestLoad(MainAdManager manager, String source) {
    manager.loadMainAd(source);
  }

  public static MainAdManager getInstance() {
    if (instance == null) {
      synchronized (MainAdManager.class) {
        if (instance == null) {
          instance = new MainAdManager();
        }
      }
    }
    return instance;
  }

  private void loadMainAd(String source) {
    // An in-flight load makes this report an error. RetryTask and the dismiss path call it without
    // checking loading first.
    if (activity == null || activity.isFinishing() || loading) {
      if (callback != null) {
        callback.onError(Integer.MIN_VALUE, "");
      }
      return;
    }
    loading = true;
    // Each load gets a new listener carrying its source, which handles that load's retries.
    FullVideoAd.load(activity, adUnitId, new MainAdListener(this, source));
  }

  public boolean isLoaded() {
    // The ad counts as ready only when both the local flag and the SDK agree.
    return activity != null && !activity.isFinishing()
            && loaded && FullVideoAd.isLoaded(activity, adUnitId);
  }

  /**
   * The activity and callback are kept in the singleton until the next init. When shouldLoad is
   * false, the previous retry count is kept and nothing loads.
   */
  public void init(Activity activity, ElementAdView elementAd, boolean shouldLoad, MainAdCallback cb) {
    this.activity = activity;
    this.callback = cb;
    this.elementAd = elementAd;
    if (shouldLoad) {
      this.retryCount = 0;
      loadMainAd("main");
    }
  }

  public void showMainElementAd(String source) {
    Logger.d(logTag, "showMainElementAd");
    if (elementAd == null) return;

    // While the element view is still loading, nothing is shown and the callback's onAdClose is
    // called instead.
    if (!elementAd.isLoading()) {
        AnalyticsTracker.trackEvent(activity, 100213, source);
        elementAd.setVisibility(View.VISIBLE);
    } else {
        callback.onAdClose();
    }
  }

  private void removeTimeoutMessage() {
    handler.removeMessages(msgTimeout);
  }

  public boolean showMainFullVideoAd(String source) {
    Logger.d(logTag, "showMainFullVideoAd(activity)");
    // Returns false without side effects until init has supplied a callback and a live activity.
    if (callback == null || activity == null || activity.isFinishing()) {
      return false;
    }
    try {
      // Any pending timeout is removed first, and the not-ready branches arm a new one. Repeated
      // show calls therefore restart the 10-second window instead of stacking messages.
      removeTimeoutMessage();

      if (loaded && FullVideoAd.isLoaded(activity, adUnitId)) {
        AnalyticsTracker.trackEvent(activity, 200102, source);
        // Returns the SDK's show result only when both ready checks pass.
        return FullVideoAd.show(activity, adUnitId);
      } else if (!loading) {
        // No ad and no load in flight: the timeout is armed and a load starts under this source.
        scheduleTimeout();
        loadMainAd(source);
        return false;
      } else {
        // A load is already running, so only the timeout is armed.
        scheduleTimeout();
        return false;
      }
    } catch (Exception e) {
      // Any exception from the SDK calls is turned into a callback error and a false return.
      if (callback != null) {
        callback.onError(Integer.MIN_VALUE, "");
      }
      return false;
    }
  }

  public void reloadMainAd(String source) {
    if (activity != null) {
      if (!activity.isFinishing() && !loading) {
        // Reloads only when the activity is live, no load is in flight and the ad is not ready.
        // The retry count is reset so the new cycle gets its full retries.
        if (!loaded || !FullVideoAd.isLoaded(activity, adUnitId)) {
          retryCount = 0;
          loadMainAd(source);
        }
      }
    }
  }

  public void destroyAd() {
    if (activity != null) {
      FullVideoAd.destroy(activity, "");
    }
  }

  public void destroyMainElementAd(Activity activity, ElementAdView elementAd) {
    Logger.d(logTag, "destroyMainElementAd");
    // Acts on the activity and view passed in, not on the stored fields.
    if (elementAd == null || activity == null || activity.isFinishing()) {
      return;
    }
    elementAd.setVisibility(View.GONE);
    elementAd.destroy(activity);
  }

  /**
   * Loads a single element ad.
   * @param autoShow Specifies if the ad should automatically show upon load.
   * @param adSource Source passed on to the show event when the ad is shown automatically.
   */
  public void loadMainElementAd(boolean autoShow, String adSource) {
    Logger.d(logTag, "loadMainElementAd");
    if (elementAd == null || activity == null || activity.isFinishing()) {
      return;
    }

    // The listener is set before start, so events raised once the view starts reach it.
    elementAd.init(activity, "");
    elementAd.setListener(new ElementAdListener() {
      // Makes only the first error call onClose; later errors are only logged.
      public boolean errorReported;

      @Override
      public void onLoaded() {
        // AdEvent 2001 is posted before any automatic show.
        AppEventBus.getInstance().post(new AdEvent(2001));
        if (autoShow) {
          showMainElementAd(adSource);
        }
        Logger.d(logTag, "loadMainElementAd->onLoaded");
      }

      @Override
      public void onAdShow() {
        Logger.d(logTag, "loadMainElementAd->onAdShow");
      }

      @Override
      public void onError(int errorCode, String errorMessage) {
        if (!errorReported) {
          onClose();
          errorReported = true;
        }
        Logger.d(logTag, "loadMainElementAd->onError,code=" + errorCode + ",msg="+errorMessage);
      }

      @Override
      public void onClose() {
        Logger.d(logTag, "loadMainElementAd->onClose");
        if (callback != null) {
          callback.onAdClose();
        }
      }

      @Override
      public void onClick() {
        Logger.d(logTag, "loadMainElementAd->onClick");
      }
    });
    elementAd.start();
  }

  private void scheduleTimeout() {
    // removeTimeoutMessage removes every pending message of this type.
    handler.sendEmptyMessageDelayed(msgTimeout, timeoutMillis);
  }

}
