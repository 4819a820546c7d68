// Stand-in for the vendor's remote-config ("SDK club") helper: logs its start.
package app.base.sdk;

import android.content.Context;
import android.util.Log;

public class SdkConfigHelper {

    public static void init(Context context) {
        Log.i("SdkConfigHelper", "init");
    }

    public static void initHopeClubURL(BaseApplication application, String url) {
        Log.i("SdkConfigHelper", "club url=" + url);
    }
}
