package app.base.sdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

/**
 * Event reports of the clean and ad modules. They are logged and passed on to the app's
 * TagManager once CleanDatabase.init has handed it over.
 */
public class StatsTracker {

    private static TagManager sTagManager;

    public static void setTagManager(TagManager tagManager) {
        sTagManager = tagManager;
    }

    public static void onTagMap(Context context, int eventType, String from) {
        HashMap<String, String> logData = new HashMap<>();
        logData.put("from", from);
        onTag(context, eventType, logData);
    }

    public static void onTag(Context context, int eventType, HashMap<String, String> logData) {
        Log.d("StatsTracker", eventType + " " + logData);
        if (sTagManager != null) {
            sTagManager.logEvent(context, eventType, 0L, logData);
        }
    }
}
