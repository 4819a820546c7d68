// Stand-in for the ad mediation SDK's full-screen video ad: every load answers "no fill".
package ads.sdk.mediation.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class FullVideoAd {

    public static void load(Activity activity, String adUnitId, FullVideoAdListener listener) {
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
