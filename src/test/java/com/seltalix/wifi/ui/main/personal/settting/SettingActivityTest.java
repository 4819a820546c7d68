/*
 * Checks the settings screen against LockConfig's lock switch and the event log. The screen is
 * built after the switch is stored as off, so it must read the stored value. Each later toggle, by
 * row or by switch, must store the new value and log event 100602 once. The test ends by routing
 * the notification row to NotificationActivity.
 */
package com.seltalix.wifi.ui.main.personal.settting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import app.base.sdk.LockConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import sdk.base.ui.bridge.SettingBinding;

/**
 * The lock-screen switch shows and stores LockConfig's state and tracks each change; the
 * notification row opens the notification settings by their route.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Counts the lines logged under the EventTracker tag that begin with the event number and a
     * space, so 100602 does not also match a line starting 1006021.
     */
    private static long tracked(int event) {
        return ShadowLog.getLogsForTag("EventTracker").stream().filter(l -> l.msg.startsWith(event + " ")).count();
    }

    @Test
    public void lockSwitchAndNotificationRow() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(LockConfig.getLockSwitch());
        LockConfig.setLockSwitch(false);
        SettingBinding b = Robolectric.buildActivity(SettingActivity.class).setup().get().getBinding();
        assertFalse(b.lockSwitch.isChecked());

        b.lockSwitchRow.performClick();
        assertTrue(b.lockSwitch.isChecked());
        assertTrue(LockConfig.getLockSwitch());
        b.lockSwitch.performClick();
        assertFalse(LockConfig.getLockSwitch());
        assertEquals(2, tracked(100602));

        // ARouter has to be initialised before the row click can resolve its route.
        ARouter.init(app);
        b.openNotificationRow.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), started.getComponent().getClassName());
    }
}
