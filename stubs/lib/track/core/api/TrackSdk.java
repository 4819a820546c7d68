// Stand-in for the vendor's tracking SDK: logs its start.
package lib.track.core.api;

import android.util.Log;

public class TrackSdk {

    public static void init(String sdkConnectionURL) {
        Log.i("TrackSdk", "init url=" + sdkConnectionURL);
    }
}
