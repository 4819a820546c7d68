// Stand-in for the push-news SDK: logs the notification setup it is given.
package app.base.sdk;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.List;

public class PushNewsHelper {

    public interface OnNewsPageClosed {
        void onClosed(Context context);
    }

    public static void initPushNewsNotification(Application application, boolean enable, int smallIconRes,
            List<TimeSlot> times, OnNewsPageClosed onClosed) {
        Log.i("PushNewsHelper", "enable=" + enable + " times=" + (times == null ? 0 : times.size()));
    }
}
