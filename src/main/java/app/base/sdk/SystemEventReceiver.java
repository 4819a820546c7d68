package app.base.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.timing.Logger;
import app.timing.ShowTimer;

/**
 * Receives the keep-alive, lock-screen and connectivity broadcasts App registers it for and logs
 * each one; when the user unlocks the phone, ShowTimer may offer the clean prompt.
 */
public class SystemEventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.log("SystemEventReceiver", "received " + intent.getAction());
        if ("BASE_USER_PRESENT".equals(intent.getAction()) && !ShowTimer.showDialogInTimeSlot(context)) {
            ShowTimer.checkBackstageTime(context);
        }
    }
}
