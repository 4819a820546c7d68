/*
 * Builds and posts the ongoing notification, or cancels it, from two stored preferences. Each
 * refresh rebuilds the whole notification and posts it under one fixed id, so it replaces the one
 * shown. Styles 0 and 1 add a custom view whose three shortcuts each carry their own broadcast; a
 * tap on the body sends the same action with a null "param".
 */
package app.core.support.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.seltalix.wifi.R;

import app.timing.PreferenceUtils;

/**
 * The permanent notification: shown in the stored style (0 light shortcuts, 1 dark shortcuts, any
 * other a plain notification) while "NOTIFICATION_SWITCH" is on, removed while it is off. Its taps
 * go to PermanentNotificationReceiver with the feature to open in "param".
 */
public class NotificationHelper {
    /**
     * The action of every tap intent; setPackage in tap limits delivery to this app.
     */
    public static final String ACTION = "com.seltalix.wifi.ACTION_PERMANENT_NOTIFICATION";
    public static final int NOTIFICATION_ID = 1001;
    private static final String CHANNEL_ID = "permanent";

    private final Context context;

    private NotificationHelper(Context context) {
        this.context = context;
    }

    /** The helper keeps no state, so each call gets one on the application context. */
    public static NotificationHelper getInstance(Context context) {
        return new NotificationHelper(context.getApplicationContext());
    }

    public void refresh() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The switch defaults to on, so a fresh install shows the notification.
        if (!PreferenceUtils.get(context, "NOTIFICATION_SWITCH", true)) {
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only on Android O and above; creating one with an existing id again
            // is harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_channel), NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.notification_text))
                .setContentIntent(tap(null, 0))
                .setOngoing(true);
        // The style defaults to 0, the light shortcut style; for example, style 2 skips this block
        // and leaves the plain title-and-text notification.
        int style = PreferenceUtils.get(context, "NOTIFICATION_STYLE", 0);
        if (style == 0 || style == 1) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notification_permanent);
            views.setInt(R.id.notification_root, "setBackgroundColor", style == 0 ? Color.WHITE : Color.DKGRAY);
            int textColor = style == 0 ? Color.DKGRAY : Color.WHITE;
            int[] ids = {R.id.notify_rubbish, R.id.notify_speed, R.id.notify_battery};
            String[] params = {"clean_rubbish", "clean_speed", "clean_battery"};
            for (int i = 0; i < ids.length; i++) {
                views.setTextColor(ids[i], textColor);
                // The request codes 1, 2 and 3 differ from the body's 0. PendingIntents that
                // differ only in extras count as one, and FLAG_UPDATE_CURRENT would then give
                // every shortcut the last "param".
                views.setOnClickPendingIntent(ids[i], tap(params[i], i + 1));
            }
            builder.setCustomContentView(views);
        }
        // Posting under the same id replaces any notification already shown, so style changes take
        // effect at once.
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    public void notifyChanged() {
        // Every change simply rebuilds the notification from the current preferences.
        refresh();
    }

    private PendingIntent tap(String param, int requestCode) {
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName()).putExtra("param", param);
        // FLAG_IMMUTABLE is needed because Android 12 and above require every PendingIntent to
        // state whether it is mutable.
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
