package app.base.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.timing.Logger;

/**
 * Receives the keep-alive, lock-screen and connectivity broadcasts App registers it for and logs
 * each one.
 */
public class SystemEventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.log("SystemEventReceiver", "received " + intent.getAction());
    }
}
