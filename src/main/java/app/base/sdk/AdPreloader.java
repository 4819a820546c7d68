/*
 * Process-wide singleton that preloads one interstitial ad for a single attached activity and
 * hands it to the caller that asked most recently. attach must run first, because it creates the
 * callbacks map and sets the activity; it can also start a load. requestAd and showAd start loads
 * through loadAd, which marks loading and gives InterstitialAdLoader an AdInterstitialListener
 * built with this instance, the start time and the key. showAd keeps at most one callback, under
 * pendingKey. It then either posts MSG_SHOW to the main-thread AdTimeoutHandler or waits for a
 * load under a MSG_TIMEOUT deadline. Static helpers expose and update the flags, retry count,
 * callbacks and activity for code outside the class.
 */
package app.base.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public class AdPreloader {

  /**
   * volatile makes the double-checked locking in getInstance publish a fully built object.
   */
  public static volatile AdPreloader instance;

  public final String adUnitId = AdConfig.INTERSTITIAL_ID;

  /**
   * loading becomes true in loadAd and is cleared only through setLoading or reset. ready is set
   * through setReady and cleared by reset.
   */
  public boolean loading = false;
  public boolean ready = false;
  /**
   * Delay of the MSG_TIMEOUT message that showAd posts when it has to wait for a load.
   */
  public long timeoutMillis = 10000L;// 超时时间 10s

  /**
   * attach with autoLoad and requestAd reset this to 0 before loading; other changes go through
   * the static helpers.
   */
  public int retryCount = 0;
  public final int maxRetry = 2;
  /**
   * Null until attach runs. showAd clears it before adding, so afterwards it holds at most one
   * entry.
   */
  public ConcurrentHashMap<String, AdInterstitialCallback> callbacks;
  public Activity activity;
  public String pendingKey;

  public static final int MSG_TIMEOUT = 100;
  public static final int MSG_SHOW = 101;


  /**
   * Bound to the main looper, so timeout and show messages are handled on the UI thread.
   */
  public Handler handler = new AdTimeoutHandler(this, Looper.getMainLooper());

  public final long checkIntervalMillis = 100L;

  public AdPreloader() {

  }

  /**
   * The second null check inside the lock stops two threads that both saw null from creating two
   * instances.
   */
  public static AdPreloader getInstance() {
    if (instance == null) {
      synchronized (AdPreloader.class) {
        if (instance == null) {
          instance = new AdPreloader();
        }
      }
    }
    return instance;
  }

  public static String getPendingKey(AdPreloader preloader) {
    return preloader.pendingKey;
  }

  public static ConcurrentHashMap<String, AdInterstitialCallback> getCallbacks(AdPreloader preloader) {
    return preloader.callbacks;
  }

  public static Activity getActivity(AdPreloader preloader) {
    return preloader.activity;
  }

  public static void stopTimeout(AdPreloader preloader) {
    preloader.cancelTimeout();
  }

  public static int getRetryCount(AdPreloader preloader) {
    return preloader.retryCount;
  }

  /**
   * Post-increment: with retryCount 0 this returns 0 and leaves the field at 1.
   */
  public static int getAndIncrementRetryCount(AdPreloader preloader) {
    return preloader.retryCount++;
  }

  /**
   * Returns the value it stores, so callers can set and test the flag in one expression.
   */
  public static boolean setLoading(AdPreloader preloader, boolean loading) {
    preloader.loading = loading;
    return loading;
  }

  public static boolean setReady(AdPreloader preloader, boolean ready) {
    preloader.ready = ready;
    return ready;
  }

  public static int setRetryCount(AdPreloader preloader, int retryCount) {
    preloader.retryCount = retryCount;
    return retryCount;
  }

  public static void startLoad(AdPreloader preloader, int from, String key) {
    preloader.loadAd(from, key);
  }

  public boolean isReady() {
    return ready;
  }

  public boolean isAdReady() {
    // Requires a live activity, the app-side ready flag and the SDK's loaded state; isAdLoaded
    // below skips the ready flag.
    return !(activity == null || activity.isFinishing()) && ready && InterstitialAdLoader.isLoaded(activity, adUnitId);
  }

  public boolean isAdLoaded() {
    return !(activity == null || activity.isFinishing()) && InterstitialAdLoader.isLoaded(activity, adUnitId);
  }

  public boolean isLoading() {
    return loading;
  }

  public void showAd(final AdInterstitialCallback callback, final String key) {
    if (callback == null) {
      return;
    }
    // Set before the activity check, so even a call that fails at once replaces the key that
    // loadAd reports failures against.
    this.pendingKey = key;
    try {
      if (activity == null || activity.isFinishing()) {
        callback.fail(Integer.MIN_VALUE, "activity 已释放");
        return;
      }
      // 先清除之前的
      callbacks.clear();
      // 添加 callback
      callbacks.put(key, callback);
      // Drops any earlier deadline, so only the timeout for this request can fire.
      cancelTimeout();
      // Three cases. If an ad is ready and loaded, log and post MSG_SHOW. If nothing is loading,
      // start the timeout and a load with from = 1. If a load is already running, only start the
      // timeout and wait for it.
      if (ready && InterstitialAdLoader.isLoaded(activity, adUnitId)) {
        StatsTracker.onTagMap(activity, 200101, key);
        handler.sendEmptyMessage(MSG_SHOW);
      } else if (!loading) {
        startTimeout();
        loadAd(1, key);
      } else {
        startTimeout();
      }
    } catch (Exception e) {
      // Any exception on this path is reported to the caller as a failure instead of propagating.
      callback.fail(Integer.MIN_VALUE, "未知异常");
      e.printStackTrace();
    }
  }

  /**
   * Replaces the callbacks map with a new empty one, so callbacks registered for an earlier
   * activity are dropped.
   */
  public void attach(Activity activity, boolean autoLoad) {
    pendingKey = "";
    callbacks = new ConcurrentHashMap<>();
    this.activity = activity;
    if (autoLoad) {
      retryCount = 0;
      loadAd(0, "Main");
    }
  }

  public void requestAd(String key){
    // Does nothing without a live activity, while a load is in flight, or when a ready ad is
    // already loaded.
    if (activity == null || activity.isFinishing() || loading || (ready && InterstitialAdLoader.isLoaded(activity, adUnitId))) {
      return;
    }
    retryCount = 0;
    loadAd(0, key);
  }

  // 加载广告
  private void loadAd(int from, String key) {
    // A refused load reports failure to the callback stored under pendingKey, if there is one,
    // rather than to the key passed in.
    if (activity == null || activity.isFinishing() || loading) {
      ConcurrentHashMap<String, AdInterstitialCallback> callbacks = this.callbacks;
      if (callbacks == null) {
        return;
      }
      AdInterstitialCallback adInterstitialCallback = callbacks.get(pendingKey);
      if (adInterstitialCallback != null) {
        adInterstitialCallback.fail(Integer.MIN_VALUE, "activity 已释放 2");
      }
      return;
    }
    StatsTracker.onTagMap(activity, 200103, key);
    long startTime = System.currentTimeMillis();
    // Set before calling the SDK so that requestAd, showAd and loadAd calls made during the load
    // see it and do not start a second load.
    loading = true;
    InterstitialAdLoader.load(activity, adUnitId, new AdInterstitialListener(this, startTime, key));
  }

  //移除 callback
  public void removeCallback(String key) {
    if (callbacks != null) {
      callbacks.remove(key);
    }
  }

  private void cancelTimeout() {
    // 取消超时检测
    handler.removeMessages(MSG_TIMEOUT);
  }

  private void startTimeout() {
    handler.sendEmptyMessageDelayed(MSG_TIMEOUT, timeoutMillis);
  }

  /**
   * Logs the SDK, app and loading states, then shows only when isAdReady holds. Otherwise it fails
   * at once and never starts a load.
   */
  public void showAdWhenReady(AdInterstitialCallback callback, String key) {
    if (activity == null || activity.isFinishing()) {
      callback.fail(-1, "mActivity isFinishing");
      return;
    }
    HashMap<String, String> map = new HashMap<>();
    map.put("SDK_Ready", String.valueOf(AdPreloader.getInstance().isAdLoaded()));
    map.put("APP_Ready", String.valueOf(AdPreloader.getInstance().isReady()));
    map.put("AD_Loading", String.valueOf(AdPreloader.getInstance().isLoading()));
    StatsTracker.onTag(activity, 200106, map);
    if (AdPreloader.getInstance().isAdReady()) {
      AdPreloader.getInstance().showAd(callback, key);
    } else {
      callback.fail(-1, "未完成预加载");
    }
  }

  // 回收资源
  public void reset() {
    // pendingKey and retryCount are left as they are. Flags, callbacks, queued messages, the SDK
    // ad and the activity are released; attach() sets a new activity.
    loading = false;
    ready = false;
    if (callbacks != null) {
      callbacks.clear();
    }
    // A null token removes every queued timeout and show message.
    handler.removeCallbacksAndMessages(null);
    if (activity != null) {
      InterstitialAdLoader.destroy(activity, adUnitId);
    }
    activity = null;
  }
}
