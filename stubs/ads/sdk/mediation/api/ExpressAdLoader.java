// Stand-in for the ad mediation SDK's express (banner) ad loader: every load answers "no fill".
package ads.sdk.mediation.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ExpressAdLoader {

    public static void load(Activity activity, String adUnitId, float widthDp, float heightDp, ExpressAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(-1, "no fill"));
    }

    public static void destroy(Activity activity, String adUnitId) {
    }
}
