/*
 * Reacts to ad SDK events for one interstitial load by reading and writing an AdPreloader's shared
 * load state through its static accessors. The host's callback map is keyed by the pending key, so
 * the dismiss, error and ready handlers each look up the one waiting AdInterstitialCallback and
 * notify it. Dismiss and error also remove that callback. A ready event shows the ad at once when
 * a callback waits and the activity is alive. An error may schedule an AdRetryTask, and a dismiss
 * resets the retry count and starts a fresh preload. Load time is reported to StatsTracker in
 * whole seconds.
 */
package app.base.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

public class AdInterstitialListener implements AdEventListener {

    public final AdPreloader host;
    /**
     * Wall-clock milliseconds when this load began; onError and onReady subtract it from the
     * current time for the elapsed-seconds stat.
     */
    public final long startTime;
    /**
     * Passed back to startLoad by AdRetryTask when a failed load is retried.
     */
    public final String placeId;

    public AdInterstitialListener(
            AdPreloader host,
            long startTime,
            String placeId
    ) {

        this.host = host;
        this.startTime = startTime;
        this.placeId = placeId;
    }

    @Override
    public void onAdClicked() {
        Log.i("AdInterstitialHelper", "onClick");
    }

    @Override
    public void onAdDismiss() {

        Log.i("AdInterstitialHelper", "onClosed");

        // The shown ad has been used, so the ready flag is cleared before the new load below
        // starts.
        AdPreloader.setReady(host, false);

        if (AdPreloader.getCallbacks(host) != null) {

            AdInterstitialCallback cb =
                    AdPreloader.getCallbacks(host)
                            .get(AdPreloader.getPendingKey(host));

            if (cb != null) {
                cb.close();
            }

            // Removed after close() so a later event for the same key cannot notify this callback
            // again.
            AdPreloader.getCallbacks(host)
                    .remove(AdPreloader.getPendingKey(host));

            // Reset so the load started below gets its full set of retries if it errors.
            AdPreloader.setRetryCount(host, 0);

            AdPreloader.startLoad(host, 0, "AdDismiss");
        }
    }

    @Override
    public void onAdShow() {
        Log.i("AdInterstitialHelper", "onShow");
    }

    @Override
    public void onAdSkip() {
        Log.i("AdInterstitialHelper", "onAdSkip");
    }

    @Override
    public void onError(int errorCode, String message) {

        Log.i("AdInterstitialHelper", "onFailedToLoad = " + message);

        if (AdPreloader.getActivity(host) != null) {

            long time = System.currentTimeMillis();

            HashMap<String, String> map = new HashMap<>();
            // Integer division truncates: a load started at 10,000 ms that fails at 13,500 ms
            // reports "3".
            map.put(
                    "time",
                    String.valueOf((time - startTime) / 1000)
            );

            StatsTracker.onTag(
                    AdPreloader.getActivity(host),
                    200105,
                    map
            );
        }

        // Clears the loading flag and stops the timeout before notifying, so the host is idle by
        // the time the retry below fires.
        AdPreloader.setLoading(host, false);
        AdPreloader.stopTimeout(host);

        if (AdPreloader.getCallbacks(host) != null) {

            AdInterstitialCallback cb =
                    AdPreloader.getCallbacks(host)
                            .get(AdPreloader.getPendingKey(host));

            if (cb != null) {

                cb.fail(errorCode, message);
            }

            // The failed callback is dropped even when a retry follows, so the retried load has no
            // waiter unless one is registered again.
            AdPreloader.getCallbacks(host)
                    .remove(AdPreloader.getPendingKey(host));
        }

        // Retry loading at most twice
        if (AdPreloader.getRetryCount(host) < host.maxRetry) {

            // The count rises before posting. With maxRetry of 2, errors at counts 0 and 1 retry,
            // and the error at count 2 does not.
            AdPreloader.getAndIncrementRetryCount(host);

            // Runs on the main looper after 100 ms; AdRetryTask then calls startLoad with this
            // listener's placeId.
            new Handler(Looper.getMainLooper())
                    .postDelayed(
                            new AdRetryTask(this),
                            100
                    );
        }
    }

    @Override
    public void onLoaded() {
        Log.i("AdInterstitialHelper", "onLoaded");
    }

    @Override
    public void onReady() {

        Log.i("AdInterstitialHelper", "onReady");

        if (AdPreloader.getActivity(host) != null) {

            long time = System.currentTimeMillis();

            HashMap<String, String> map = new HashMap<>();
            map.put(
                    "time",
                    String.valueOf((time - startTime) / 1000)
            );

            StatsTracker.onTag(
                    AdPreloader.getActivity(host),
                    200104,
                    map
            );
        }

        AdPreloader.setLoading(host, false);
        // Marks the ad as showable even when no callback is waiting, so it stays loaded for later
        // use.
        AdPreloader.setReady(host, true);
        AdPreloader.stopTimeout(host);

        if (AdPreloader.getCallbacks(host) != null) {

            AdInterstitialCallback cb =
                    AdPreloader.getCallbacks(host)
                            .get(AdPreloader.getPendingKey(host));

            // Shows only when a callback waits and the activity is not finishing. The callback is
            // not removed here; it stays in the map until dismiss or error removes it.
            if (cb != null
                    && AdPreloader.getActivity(host) != null
                    && !AdPreloader.getActivity(host).isFinishing()) {

                AdShowHelper.show(
                        AdPreloader.getActivity(host),
                        host.adUnitId
                );

                cb.show();
            }
        }
    }
}
