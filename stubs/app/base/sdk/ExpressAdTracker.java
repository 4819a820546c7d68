// Stand-in for the ad SDK's express-ad impression tracker: logs what it is given.
package app.base.sdk;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class ExpressAdTracker {

    private static final ExpressAdTracker INSTANCE = new ExpressAdTracker();

    public static ExpressAdTracker getInstance() {
        return INSTANCE;
    }

    public void track(Activity activity, TTNativeExpressAd ad) {
        Log.i("ExpressAdTracker", "track " + ad);
    }
}
