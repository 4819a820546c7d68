package app.base.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * The lock-screen unit ids App supplies, plus the lock-screen setup: the init calls hand the unit
 * ids to the lock-screen side (logged here) and the lock switch is the user's stored choice, on
 * until turned off.
 */
public interface LockConfig extends SplashUnitConfig {

    String TAG = "LockConfig";

    static void initBattery(String unitId) {
        Log.d(TAG, "initBattery " + unitId);
    }

    static void initLock(String lockUnitId, String lockVideoUnitId, String splashUnitId, String floatViewUnitId) {
        Log.d(TAG, "initLock " + lockUnitId + " " + lockVideoUnitId + " " + splashUnitId + " " + floatViewUnitId);
    }

    static void initUnlock(String fullVideoUnitId, String intervalUnitId, Class<? extends UnlockActivity> nativeActivity) {
        Log.d(TAG, "initUnlock " + fullVideoUnitId + " " + intervalUnitId + " " + nativeActivity);
    }

    static boolean getLockSwitch() {
        return prefs().getBoolean("lock_switch", true);
    }

    static void setLockSwitch(boolean on) {
        prefs().edit().putBoolean("lock_switch", on).apply();
    }

    private static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences("lock_config", Context.MODE_PRIVATE);
    }
}
