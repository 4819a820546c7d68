// Stand-in for the ad SDK's interstitial loader: every load answers "no fill".
package app.base.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAdLoader {

    public static void load(Activity activity, String adUnitId, AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(-1, "no fill"));
    }

    public static boolean isLoaded(Activity activity, String adUnitId) {
        return false;
    }

    public static void destroy(Activity activity, String adUnitId) {
    }
}
