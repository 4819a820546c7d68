// Stand-in for the licence (AK) SDK: it takes the secret before onCreate and, on the app's
// onCreate, calls its InitHelper back in order.
package sdk.ak.hm.open;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class AkSDK {

    public static void initApplicationAttachBaseContext(Context base, String secret) {
        Log.i("AkSDK", "attachBaseContext, secret " + (secret == null || secret.isEmpty() ? "empty" : "set"));
    }

    public static void initApplicationOnCreate(Application application, InitHelper helper) {
        helper.initHopeSDK();
        helper.initOtherSDK();
        helper.initNewProcessSDK();
    }
}
