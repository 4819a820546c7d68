// Stand-in for the vendor's base SDK: logs its start-up steps.
package lib.base.sdk.init;

import android.app.Application;
import android.util.Log;

public class BaseSdk {

    public static void preInit(Application application) {
        Log.i("BaseSdk", "preInit");
    }

    public static void init(Application application, BaseSdkConfig config) {
        Log.i("BaseSdk", "init appId=" + config.appId + " channel=" + config.channel);
    }
}
