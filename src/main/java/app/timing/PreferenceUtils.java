/*
 * Reads and writes typed values in the private "app_prefs" SharedPreferences file, looking the
 * file up on each call. The overloaded get and put pick the value type from the default or the
 * value passed. Two switches read booleans that default to on.
 */
package app.timing;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value settings in one SharedPreferences file.
 */
public class PreferenceUtils {

    private static final String PREFS = "app_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static boolean get(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static int get(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        // Same as get(context, key, int). Reading a key that was stored with another type throws
        // ClassCastException.
        return prefs(context).getInt(key, defValue);
    }

    public static String getString(Context context, String key) {
        // A missing key reads as an empty string rather than null.
        return prefs(context).getString(key, "");
    }

    public static void put(Context context, String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after this sees the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void put(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    /**
     * The full-screen ad switch; on unless the remote config has turned it off.
     */
    public static boolean isAdSwitchOn(Context context) {
        // Reads the key that put(context, "ad_switch", ...) writes, and stays true until a false
        // is stored.
        return get(context, "ad_switch", true);
    }

    /**
     * The element ("open") ad switch; on unless the remote config has turned it off.
     */
    public static boolean isOpenAdSwitchOn(Context context) {
        return get(context, "open_ad_switch", true);
    }
}
