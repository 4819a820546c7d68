// Stand-in for the content-feed SDK's start: logs the parameters it is given.
package app.base.sdk;

import android.app.Application;
import android.util.Log;

public class ContentSdk {

    public static void initialize(Application application, ContentInitParams params) {
        Log.i("ContentSdk", "initialize url=" + params.sdkConnectionURL + " ttdp=" + params.ttdpAppId);
    }
}
