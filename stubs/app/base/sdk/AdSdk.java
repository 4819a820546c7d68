// Stand-in for the ad mediation SDK's start: logs the ids it is given (every ad answers "no fill").
package app.base.sdk;

import android.app.Application;
import android.util.Log;

public class AdSdk {

    public static void initialize(Application application, AdConfig config) {
        Log.i("AdSdk", "initialize url=" + config.sdkConnectionURL + " tt=" + config.ttAppId + " qq=" + config.qqAppId);
    }
}
