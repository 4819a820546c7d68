// Stand-in for the ad SDK's splash loader: every request answers "no fill" on the main looper.
package app.base.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class DoubleSplashUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void load(Activity activity, String splashId, ViewGroup container, AdEventListener listener) {
        MAIN.post(() -> listener.onError(-1, "no fill"));
    }

    public static void loadDoubleSplash(Activity activity, String splashId, ViewGroup firstContainer,
            ViewGroup secondContainer, SplashAdListener listener) {
        MAIN.post(() -> listener.onError(-1, "no fill"));
    }

    public static boolean isDoubleSplashLoaded(Activity activity, String splashId, int slot) {
        return false;
    }

    public static void showDoubleSplash(Activity activity, String splashId, int slot) {
    }

    public static void destroy(Activity activity, String splashId) {
    }
}
