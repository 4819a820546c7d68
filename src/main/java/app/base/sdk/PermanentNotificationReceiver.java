package app.base.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.seltalix.wifi.ui.main.MainActivity;

/**
 * Handles taps on the permanent notification: opens the app, at the feature named in "param"
 * when a shortcut was tapped.
 */
public class PermanentNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent main = new Intent(context, MainActivity.class);
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String param = intent.getStringExtra("param");
        if (param != null) main.putExtra("param", param);
        context.startActivity(main);
    }
}
