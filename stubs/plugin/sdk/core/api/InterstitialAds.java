// Stand-in for the ad plugin SDK's interstitial ads: every load answers "no fill".
package plugin.sdk.core.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAds {

    public static void load(Activity activity, String adUnitId, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(-1, "no fill"));
    }

    public static boolean isLoaded(Activity activity, String adUnitId) {
        return false;
    }

    public static boolean show(Activity activity, String adUnitId) {
        return false;
    }

    public static void destroy(Activity activity, String adUnitId) {
    }
}
