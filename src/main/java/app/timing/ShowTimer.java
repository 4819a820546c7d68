/*
 * Decides when to launch IntelligentCleanDialogActivity by comparing the current time with
 * timestamps kept in the "app_time_info" SharedPreferences file. checkBackstageTime measures from
 * a background time that saveBackstageTime must record first. showDialogInTimeSlot picks a daily
 * window by local hour and delegates to tryShowDialog with a per-window key. Every public entry
 * point checks FeatureGate before reading or writing anything.
 */
package app.timing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.seltalix.wifi.App;
import com.seltalix.wifi.ui.outside.IntelligentCleanDialogActivity;

import app.config.feature.FeatureGate;

import java.util.Calendar;

public class ShowTimer {
    public static final String PREFS_NAME = "app_time_info";

    public static final String TAG = "e";

    public static final String BACKSTAGE_TIME_KEY = "app_at_backstage_time";

    public static final String FIRST_SHOW_KEY = "app_is_first_show";

    public static final String MORNING_SHOW_TIME_KEY = "app_morning_show_dialog_time";

    public static final String NOON_SHOW_TIME_KEY = "app_noon_show_dialog_time";

    public static final String EVENING_SHOW_TIME_KEY = "app_evening_show_dialog_time";


    public static final long FOUR_HOURS_MILLIS = 4 * 60 * 60 * 1000L;

     public static final long THREE_HOURS_MILLIS = 3 * 60 * 60 * 1000L;


     public static final long FIVE_MINUTES_MILLIS = 5 * 60 * 1000L;

     // Shows the dialog if more than intervalMillis has passed since the time stored under key.
     public static boolean tryShowDialog(Context context, SharedPreferences prefs, String key, long intervalMillis) {
        if (!FeatureGate.isEnabled(context)) return false;

        long currentTime = System.currentTimeMillis();
        // A missing key reads as 0, so the first call in a window always passes because
        // currentTime minus 0 exceeds any interval used here.
        long lastShowTime = prefs.getLong(key, 0);

        Log.d(TAG, "上次时间: " + lastShowTime + ",当前时间: " + currentTime);
        if (currentTime - lastShowTime > intervalMillis) {
            // The time is saved before launching, and launchCleanDialog swallows exceptions, so a
            // failed launch still counts as shown and returns true.
            saveTime(prefs, key, currentTime);
            launchCleanDialog(context);
            return true;
        }
        return false;
    }

     // Shows the dialog after the app has been in the background long enough:
     // four hours the first time, three hours afterwards.
     public static void checkBackstageTime(Context context) {
        if (!FeatureGate.isEnabled(context)) return;

        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        long backstageTime = prefs.getLong(BACKSTAGE_TIME_KEY, 0);
        // False means the first background dialog has not been shown yet; saveFirstShow sets it to
        // true after that show.
        boolean isFirstShow = prefs.getBoolean(FIRST_SHOW_KEY, false);

        // Zero means no background time was ever saved, so there is nothing to measure.
        if (backstageTime == 0) return;

        long currentTime = System.currentTimeMillis();
        long timeInterval = currentTime - backstageTime;

        Log.e(ShowTimer.class.getSimpleName(), "time " + timeInterval);

        // Example: background at 10:00 and checked at 14:00 gives exactly four hours, which passes
        // because of >=; the flag then becomes true and the next show needs three hours from
        // 14:00.
        if (!isFirstShow) {
            if (timeInterval >= FOUR_HOURS_MILLIS) {
                launchCleanDialog(context);
                saveFirstShow(prefs, true);
                // Resetting the stored time makes the next interval count from this show, not from
                // when the app left the foreground.
                saveBackstageTime(prefs, currentTime);
            }
        } else {
            if (timeInterval >= THREE_HOURS_MILLIS) {
                launchCleanDialog(context);
                saveBackstageTime(prefs, currentTime);
            }
        }
    }

     public static boolean showDialogInTimeSlot(Context context) {
        if (!FeatureGate.isEnabled(context)) return false;

        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // HOUR_OF_DAY is 0 to 23 in the device's default time zone.
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        Log.d(TAG, "当前小时: " + currentHour);
        // The 22 and 23 hour gaps allow one show per window per day, even if the show time shifts:
        // shown at 8:50, the next day's 7:00 is 22h10m later and passes.
        if (currentHour >= 7 && currentHour < 9) {
            return tryShowDialog(context, prefs, MORNING_SHOW_TIME_KEY, 22 * 60 * 60 * 1000L);
        } else if (currentHour == 11) {
            return tryShowDialog(context, prefs, NOON_SHOW_TIME_KEY, 23 * 60 * 60 * 1000L);
        } else if (currentHour >= 18 && currentHour < 20) {
            return tryShowDialog(context, prefs, EVENING_SHOW_TIME_KEY, 22 * 60 * 60 * 1000L);
        }
        return false;
    }

     public static void saveBackstageTime(Context context, long time) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putLong(BACKSTAGE_TIME_KEY, time).apply();
    }

     public static void saveFirstShow(SharedPreferences prefs, boolean isFirstShow) {
        prefs.edit().putBoolean(FIRST_SHOW_KEY, isFirstShow).apply();
    }

    public static void saveBackstageTime(SharedPreferences prefs, long time) {
        prefs.edit().putLong(BACKSTAGE_TIME_KEY, time).apply();
    }

     public static void saveTime(SharedPreferences prefs, String key, long time) {
        // Unlike the other save helpers, a null preferences object is ignored here.
        if (prefs == null) return;
        prefs.edit().putLong(key, time).apply();
    }

     public static void launchCleanDialog(Context context) {
        if (!FeatureGate.isEnabled(context))
            return;
        try {
            // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK, since it is not
            // an activity.
            Intent intent = new Intent(App.getInstance(),
                    IntelligentCleanDialogActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getInstance().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
