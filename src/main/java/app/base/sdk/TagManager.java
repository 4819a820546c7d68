package app.base.sdk;

import android.content.Context;

import java.util.HashMap;

/**
 * The app's sink for the clean module's events (handed over through CleanSdkConfig).
 */
public interface TagManager {

    void logEvent(Context context, int eventType, long ruid, HashMap<String, String> logData);
}
