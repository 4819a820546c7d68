/*
 * Shows short toasts on the application context, so no activity is needed, though callers must be
 * on a thread with a Looper.
 */
package app.toast;

import android.widget.Toast;

import com.seltalix.wifi.App;

/**
 * Short toasts through the application context.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(String text) {
        Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        Toast.makeText(App.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }
}
