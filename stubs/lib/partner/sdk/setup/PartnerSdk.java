// Stand-in for the partner SDK: logs its start.
package lib.partner.sdk.setup;

import android.content.Context;
import android.util.Log;

public class PartnerSdk {

    public static void init(Context context, String appKey, boolean debug) {
        Log.i("PartnerSdk", "init appKey=" + appKey + " debug=" + debug);
    }
}
