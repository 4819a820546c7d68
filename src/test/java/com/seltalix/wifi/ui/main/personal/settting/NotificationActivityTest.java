/*
 * Drives the notification settings screen in Robolectric and checks both what it stores and what
 * the shadow NotificationManager holds under NotificationHelper.NOTIFICATION_ID. The first test
 * runs one activity through a fixed sequence of clicks, so each assertion depends on the clicks
 * before it. The second sends the notification's content intent and a broadcast on
 * NotificationHelper.ACTION, then reads which activity was started.
 */
package com.seltalix.wifi.ui.main.personal.settting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.seltalix.wifi.R;
import com.seltalix.wifi.ui.main.MainActivity;

import app.core.support.notify.NotificationHelper;
import app.timing.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import sdk.base.ui.bridge.NotificationBinding;

/**
 * The notification switch and style are stored and shown, the permanent notification follows them,
 * and its taps open the app through PermanentNotificationReceiver.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A shadow of the real service, so shown() sees what the app posted or cancelled.
     */
    private final ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

    /**
     * Compares icons by the drawable resource they were loaded from rather than by pixels.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Null once the notification is cancelled, which is how switching off is checked below.
     */
    private Notification shown() {
        return notifications.getNotification(NotificationHelper.NOTIFICATION_ID);
    }

    @Test
    public void switchAndStyleDriveTheNotification() {
        // With nothing stored yet, the switch is on and option 0 is selected.
        NotificationBinding b = Robolectric.buildActivity(NotificationActivity.class).setup().get().getBinding();
        assertTrue(b.notificationSwitch.isChecked());
        assertTrue(b.option2Layout.isEnabled());
        assertEquals(R.drawable.icon_select, icon(b.icon0));

        b.option1Layout.performClick();
        assertEquals(1, PreferenceUtils.get(app, "NOTIFICATION_STYLE", 0));
        assertEquals(R.drawable.icon_select, icon(b.icon1));
        assertEquals(R.drawable.icon_unselected, icon(b.icon0));
        // Style 1 must post a custom content view and style 2 none, so contentView tells the two
        // apart.
        assertNotNull(shown().contentView);
        b.option2Layout.performClick();
        assertEquals(2, PreferenceUtils.get(app, "NOTIFICATION_STYLE", 0));
        assertNull(shown().contentView);

        // Clicking the whole row, not only the switch, must turn it off, store false, disable the
        // options and dim them to DISABLED_ALPHA.
        b.switchRow.performClick();
        assertFalse(b.notificationSwitch.isChecked());
        assertFalse(PreferenceUtils.get(app, "NOTIFICATION_SWITCH", true));
        assertFalse(b.option0Layout.isEnabled());
        assertEquals(NotificationActivity.DISABLED_ALPHA, b.option1Layout.getAlpha(), 0f);
        assertNull(shown());

        b.notificationSwitch.performClick();
        assertTrue(b.option0Layout.isEnabled());
        assertNotNull(shown());
    }

    @Test
    public void tapsOpenTheApp() throws Exception {
        NotificationHelper.getInstance(app).refresh();
        shown().contentIntent.send();
        // The send and the broadcast are both queued on the main looper; idle() runs them before
        // the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        app.sendBroadcast(new Intent(NotificationHelper.ACTION).setPackage(app.getPackageName())
                .putExtra("param", "clean_speed"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("clean_speed", shadowOf(app).getNextStartedActivity().getStringExtra("param"));
    }
}
