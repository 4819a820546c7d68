/*
 * Owns the clean_time preferences file and exposes it through CleanTimePreferences. getInstance
 * builds the single instance; callers then read or store the prompt figures and stamp when each
 * kind of clean ran. CleanDatabase draws a new figure whenever the stored one reads 0.
 */
package app.base.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps what the clean pages record after a real clean: when each kind of clean last ran and the
 * random figures the prompts show until then.
 */
public class CleanManager {

    private static CleanManager sInstance;

    private final CleanTimePreferences cleanTimePreferences;

    private CleanManager(Context context) {
        // Taking the application context keeps the singleton from holding an activity. The first
        // caller's context picks the file, and later contexts are ignored.
        cleanTimePreferences = new CleanTimePreferences(
                context.getApplicationContext().getSharedPreferences("clean_time", Context.MODE_PRIVATE));
    }

    public static synchronized CleanManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CleanManager(context);
        }
        return sInstance;
    }

    public CleanTimePreferences getCleanTimePreferences() {
        return cleanTimePreferences;
    }

    public static class CleanTimePreferences {

        private final SharedPreferences prefs;

        CleanTimePreferences(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        /**
         * 0 is the default when nothing is stored, which CleanDatabase treats as having no figure
         * yet.
         */
        public int getRubbishRandomNum() {
            return prefs.getInt("rubbish_random_num", 0);
        }

        public int getSpeedRandomNum() {
            return prefs.getInt("speed_random_num", 0);
        }

        /**
         * apply() updates memory at once and writes to disk later, so the next get already sees
         * the value. The largest rubbish figure, 1023 × 1,048,576 = 1,072,693,248, still fits in
         * an int.
         */
        public void saveRubbishRandomNum(int num) {
            prefs.edit().putInt("rubbish_random_num", num).apply();
        }

        public void saveSpeedRandomNum(int num) {
            prefs.edit().putInt("speed_random_num", num).apply();
        }

        public void saveCleanRubbishTime() {
            prefs.edit().putLong("clean_rubbish_time", System.currentTimeMillis()).apply();
        }

        public void saveCleanMemoryTime() {
            prefs.edit().putLong("clean_memory_time", System.currentTimeMillis()).apply();
        }

        public void saveCleanBatteryTime() {
            prefs.edit().putLong("clean_battery_time", System.currentTimeMillis()).apply();
        }
    }
}
