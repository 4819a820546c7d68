// Stand-in for the base SDK's double-splash statistics: logs each event it is given.
package ext.module.common.base.stats;

import android.content.Context;
import android.util.Log;

/**
 * Logs each event as an info line tagged SplashStats, adding retry count and slot where given;
 * Context arguments go unused.
 */
public class SplashStats {

    private static final SplashStats INSTANCE = new SplashStats();

    public static SplashStats getInstance() {
        return INSTANCE;
    }

    private void log(String event) {
        Log.i("SplashStats", event);
    }

    public void onRequestTimeout(Context context, int retryCount) {
        log("request_timeout " + retryCount);
    }

    public void onSecondShowTimeout(Context context) {
        log("second_show_timeout");
    }

    public void onNoNetwork(Context context) {
        log("no_network");
    }

    public void onAdError(Context context, int retryCount, int slot) {
        log("ad_error " + retryCount + " slot " + slot);
    }

    public void onAdLoad(Context context, int retryCount, int slot) {
        log("ad_load " + retryCount + " slot " + slot);
    }

    public void onAdShow(Context context, int retryCount, int slot) {
        log("ad_show " + retryCount + " slot " + slot);
    }

    public void onAdTimeout(Context context, int retryCount, int slot) {
        log("ad_timeout " + retryCount + " slot " + slot);
    }
}
