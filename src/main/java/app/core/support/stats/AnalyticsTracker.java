package app.core.support.stats;

import android.content.Context;

import java.util.HashMap;

import stat.client.core.event.EventTracker;

/**
 * The app's one event tracker: hands each event to the statistics SDK. A String argument is the
 * event's "from".
 */
public class AnalyticsTracker {

    public static void track(Context context, int eventType, HashMap<String, String> data) {
        EventTracker.logEvent(context, eventType, 0L, data);
    }

    public static void track(Context context, int eventType, String from) {
        HashMap<String, String> data = new HashMap<>();
        data.put("from", from);
        track(context, eventType, data);
    }

    public static void trackEvent(Context context, int eventType) {
        track(context, eventType, new HashMap<>());
    }

    public static void trackEvent(Context context, int eventType, String from) {
        track(context, eventType, from);
    }
}
