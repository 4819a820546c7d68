package com.seltalix.wifi.clean.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.airbnb.lottie.LottieTask;
import com.seltalix.wifi.R;
import com.seltalix.wifi.ui.main.home.HomeViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.base.sdk.CleanExtras;

@RunWith(RobolectricTestRunner.class)
public class CleanFunctionDetailsActivityTest {

    @Before
    public void parseLottieOnTheCallingThread() {
        LottieTask.EXECUTOR = Runnable::run;
    }

    /** Opens the feature the way Home does (menu or launch param) and starts the intent it sends. */
    private CleanFunctionDetailsActivity openFromHome(String type, Intent launch) {
        Activity home = Robolectric.buildActivity(Activity.class, launch).setup().get();
        new HomeViewModel(RuntimeEnvironment.getApplication()).openFeature(home, type);
        Intent sent = shadowOf(home).getNextStartedActivity();
        assertEquals(CleanFunctionDetailsActivity.class.getName(), sent.getComponent().getClassName());
        return Robolectric.buildActivity(CleanFunctionDetailsActivity.class, sent).setup().get();
    }

    private CleanFunctionDetailsActivity open(String type, boolean bestState) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CleanFunctionDetailsActivity.class)
                .putExtra(CleanExtras.EXTRA_CLEAN_TYPE, type)
                .putExtra(CleanExtras.EXTRA_IS_BEST_STATE, bestState);
        return Robolectric.buildActivity(CleanFunctionDetailsActivity.class, intent).setup().get();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String resultText(Activity activity) {
        idle(10_000);
        assertNotNull("result page", activity.findViewById(R.id.result_desc));
        return ((TextView) activity.findViewById(R.id.result_desc)).getText().toString();
    }

    @Test
    public void rubbishCleanShowsTheSizeItWasGiven() {
        Intent launch = new Intent().putExtra("param", "clean_rubbish")
                .putExtra("test:垃圾大小", 5L * 1024 * 1024);
        CleanFunctionDetailsActivity activity = openFromHome("clean_rubbish", launch);
        assertEquals(activity.getString(R.string.result_rubbish_desc, "5.0M"), resultText(activity));
    }

    @Test
    public void speedUpShowsThePercentItWasGiven() {
        Intent launch = new Intent().putExtra("param", "clean_speed").putExtra("test:手机加速", 30);
        CleanFunctionDetailsActivity activity = openFromHome("clean_speed", launch);
        assertEquals(activity.getString(R.string.result_desc_memory, "30%"), resultText(activity));
    }

    @Test
    public void batterySaverEndsOnItsResult() {
        CleanFunctionDetailsActivity activity = openFromHome("clean_battery", new Intent());
        assertEquals(activity.getString(R.string.result_power_hungry_applications_1, "0"), resultText(activity));
    }

    @Test
    public void bestStateShowsTheBaseStateLabel() {
        for (String type : new String[] {"clean_rubbish", "clean_speed", "clean_battery"}) {
            CleanFunctionDetailsActivity activity = open(type, true);
            assertEquals(type, activity.getString(R.string.label_base_state), resultText(activity));
        }
    }

    @Test
    public void backIsRefusedWhileTheAnimationRunsAndTheResultPageCloses() {
        CleanFunctionDetailsActivity activity = open("clean_speed", false);
        idle(200);
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.clean_anim_back_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        resultText(activity);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cpuAndWifiToolsOpenStraightAtTheResultPage() {
        for (String type : new String[] {"clean_cool_cpu", "wifi_security_check"}) {
            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            new HomeViewModel(RuntimeEnvironment.getApplication()).openFeature(home, type);
            Intent sent = shadowOf(home).getNextStartedActivity();
            CleanFunctionDetailsActivity activity =
                    Robolectric.buildActivity(CleanFunctionDetailsActivity.class, sent).setup().get();
            TextView title = activity.findViewById(R.id.title_text);
            assertEquals(sent.getStringExtra(CleanExtras.EXTRA_ACTION_TITLE), title.getText().toString());
            assertEquals(sent.getStringExtra(CleanExtras.EXTRA_RESULT_DESC), resultText(activity));
        }
    }
}
