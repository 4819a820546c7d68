package app.timing;

import android.util.Log;

/**
 * The app's log, over android.util.Log.
 */
public final class Logger {
    private static final String TAG = "WifiApp";

    private Logger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void log(String format, Object... args) {
        Log.i(TAG, String.format(format, args));
    }
}
