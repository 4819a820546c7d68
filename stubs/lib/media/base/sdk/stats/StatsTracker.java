// Stand-in for the media SDK's splash and consent statistics: logs each event it is given.
package lib.media.base.sdk.stats;

import android.content.Context;
import android.util.Log;

/**
 * Logs each splash and consent event as an info line under the same SplashStats tag the
 * double-splash stats use, adding retry count where given; Context arguments go unused.
 */
public class StatsTracker {

    private static final StatsTracker INSTANCE = new StatsTracker();

    public static StatsTracker getInstance() {
        return INSTANCE;
    }

    private void log(String event) {
        Log.i("SplashStats", event);
    }

    public void trackPrivacyShow(Context context) {
        log("privacy_show");
    }

    public void trackPrivacyAgree(Context context) {
        log("privacy_agree");
    }

    public void trackPrivacyRefuse(Context context) {
        log("privacy_refuse");
    }

    public void trackPrivacyAgreedOnStart(Context context) {
        log("privacy_agreed_on_start");
    }

    public void trackLaunchMain(Context context) {
        log("launch_main");
    }

    public void trackSplashCreate(Context context) {
        log("splash_create");
    }

    public void trackAdRequest(Context context, int retryCount) {
        log("ad_request " + retryCount);
    }

    public void trackAdLoadTimeout(Context context, int retryCount) {
        log("ad_load_timeout " + retryCount);
    }

    public void trackAdShowTimeout(Context context) {
        log("ad_show_timeout");
    }

    public void trackNoNetwork(Context context) {
        log("no_network");
    }

    public void trackAdShow(Context context) {
        log("ad_show");
    }

    public void trackAdSkip(Context context) {
        log("ad_skip");
    }

    public void trackAdTimeOver(Context context) {
        log("ad_time_over");
    }

    public void trackAdError(Context context) {
        log("ad_error");
    }

    public void trackAdLoaded(Context context, int retryCount) {
        log("ad_loaded " + retryCount);
    }

    public void trackAdSdkTimeout(Context context) {
        log("ad_sdk_timeout");
    }
}
