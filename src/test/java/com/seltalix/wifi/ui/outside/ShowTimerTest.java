/*
 * Exercises ShowTimer's two triggers for the smart-clean prompt by moving the local hour through
 * the JVM default time zone and by writing past timestamps into ShowTimer's preferences. The slot
 * test calls showDialogInTimeSlot directly, while the unlock test sends a broadcast and lets the
 * app's receiver make the call. Each start read from the shadow application is consumed, so
 * promptStarted() answers only for starts since the previous read.
 */
package com.seltalix.wifi.ui.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.seltalix.wifi.R;
import com.seltalix.wifi.clean.ui.CleanFunctionDetailsActivity;

import app.base.sdk.CleanExtras;
import app.timing.ShowTimer;
import ext.module.common.base.privacy.PrivacyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * ShowTimer opens the smart-clean prompt once per time slot and after long enough in the
 * background (4 h the first time, 3 h later); the prompt's button opens rubbish cleaning.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowTimerTest {

    private static final long HOUR = 60 * 60 * 1000L;
    /**
     * Kept so tearDown can undo localHour, whose change is JVM-wide and would leak into later
     * tests.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(ShowTimer.PREFS_NAME, Context.MODE_PRIVATE);
        PrivacyManager.getInstance().getPrivacyStore().setAgreePrivacy(true);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /** Puts the local clock at the start of {@code hour} (within the next hour). */
    private static void localHour(int hour) {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Signed offset in -12..11 from the UTC hour to the wanted one. For example, wanted 7 at
        // 20 UTC gives floorMod(-1, 24) = 23, minus 12 is 11, and 20 + 11 = 31, which is 7 the
        // next day.
        int offset = Math.floorMod(hour - utcHour + 12, 24) - 12;
        // %+03d writes a sign and two digits, giving ids such as GMT+11:00 or GMT-05:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    private boolean promptStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Null when nothing was started since the last read, so false also covers the case of no
        // start at all.
        return intent != null && intent.getComponent().getClassName().equals(IntelligentCleanDialogActivity.class.getName());
    }

    @Test
    public void showsOncePerTimeSlot() {
        localHour(7);
        // At 7 local, the test expects the morning slot's cut-off to lie between 21 and 23 hours
        // since the last show, and a repeat right after a show to be refused.
        prefs.edit().putLong(ShowTimer.MORNING_SHOW_TIME_KEY, System.currentTimeMillis() - 21 * HOUR).apply();
        assertFalse(ShowTimer.showDialogInTimeSlot(app));
        prefs.edit().putLong(ShowTimer.MORNING_SHOW_TIME_KEY, System.currentTimeMillis() - 23 * HOUR).apply();
        assertTrue(ShowTimer.showDialogInTimeSlot(app));
        assertTrue(promptStarted());
        assertFalse(ShowTimer.showDialogInTimeSlot(app));

        localHour(14);
        // Both later calls must refuse and start nothing; the one at 18 is refused with the
        // privacy gate closed.
        assertFalse(ShowTimer.showDialogInTimeSlot(app));
        localHour(18);
        PrivacyManager.getInstance().getPrivacyStore().setAgreePrivacy(false);
        assertFalse(ShowTimer.showDialogInTimeSlot(app));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The user unlocks the phone: App's SystemEventReceiver asks ShowTimer. */
    private void unlock() {
        app.sendBroadcast(new Intent("BASE_USER_PRESENT"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unlockShowsAfterFourHoursThenThreeInBackground() {
        localHour(14);
        long now = System.currentTimeMillis();
        // One minute short of four hours in the background must not prompt; one minute past must.
        ShowTimer.saveBackstageTime(app, now - 4 * HOUR + 60_000);
        unlock();
        assertFalse(promptStarted());
        ShowTimer.saveBackstageTime(app, now - 4 * HOUR - 60_000);
        unlock();
        assertTrue(promptStarted());
        // Later the threshold is three hours, counted from the last prompt.
        unlock();
        assertFalse(promptStarted());
        // Right after a prompt, the unlock just before must not prompt, while a background time 3
        // h 1 min back must.
        ShowTimer.saveBackstageTime(app, now - 3 * HOUR - 60_000);
        unlock();
        assertTrue(promptStarted());
    }

    @Test
    public void promptOpensRubbishClean() {
        IntelligentCleanDialogActivity activity = Robolectric.buildActivity(IntelligentCleanDialogActivity.class).setup().get();
        activity.findViewById(R.id.btn_clean).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CleanFunctionDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("clean_rubbish", intent.getStringExtra(CleanExtras.EXTRA_CLEAN_TYPE));
        assertTrue(activity.isFinishing());
    }
}
