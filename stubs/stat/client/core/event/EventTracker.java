// Stand-in for the statistics SDK's event tracker: logs each event it is given.
package stat.client.core.event;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class EventTracker {

    public static void logEvent(Context context, int eventType, long ruid, HashMap<String, String> logData) {
        Log.i("EventTracker", eventType + " ruid=" + ruid + " " + logData);
    }
}
