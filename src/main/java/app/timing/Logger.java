/*
 * Thin helpers over android.util.Log: the d and debug calls go to Log.d and the log calls to
 * Log.i, under TAG unless a tag is passed.
 */
package app.timing;

import android.util.Log;

import lib.log.core.api.LogOptions;

/**
 * The app's log, over android.util.Log.
 */
public final class Logger {
    private static final String TAG = "WifiApp";

    private Logger() {
    }

    /** The logging SDK's start (BaseApplication.initLogSDK): logs the options it is given. */
    public static void init(LogOptions options) {
        Log.i(TAG, "init " + options);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * A call with two plain String arguments binds to d(tag, msg) rather than to this varargs
     * form, so it is never treated as a format.
     */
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

    /**
     * String.format throws when the arguments don't fit the format.
     */
    public static void log(String format, Object... args) {
        Log.i(TAG, String.format(format, args));
    }
}
