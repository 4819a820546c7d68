/*
 * Opens CleanFunctionDetailsActivity for the rubbish, speed, battery, CPU and Wi-Fi security
 * features, either through HomeViewModel.openFeature from a bare host activity or with a
 * hand-built intent, and reads the text of the result page it ends on. Each activity is made
 * app-visible so its Lottie animations play, and the main looper is advanced by 10 seconds before
 * the result text is read. Lottie loading runs synchronously so animations are ready as soon as
 * the views are. The rubbish and speed tests also check that the figure shown comes from
 * CleanDatabase and is reset to 0 afterwards.
 */
package com.seltalix.wifi.clean.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.ViewRootImpl;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieTask;
import com.seltalix.wifi.App;
import com.seltalix.wifi.R;
import com.seltalix.wifi.ui.main.home.HomeViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.Collections;

import app.base.sdk.CleanDatabase;
import app.base.sdk.CleanExtras;
import app.base.sdk.CleanManager;
import app.base.sdk.SizeFormatter;

@RunWith(RobolectricTestRunner.class)
public class CleanFunctionDetailsActivityTest {

    @Before
    public void parseLottieOnTheCallingThread() {
        // Runs Lottie's loading tasks on the calling thread, so compositions are set before the
        // looper is advanced.
        LottieTask.EXECUTOR = Runnable::run;
    }

    /** Opens the feature the way Home does (menu or launch param) and starts the intent it sends. */
    private CleanFunctionDetailsActivity openFromHome(String type, Intent launch) {
        // The launch intent goes on the host activity, since the rubbish test's preset size
        // travels in it; the intent openFeature sends is then caught and started by hand.
        Activity home = Robolectric.buildActivity(Activity.class, launch).setup().get();
        new HomeViewModel(RuntimeEnvironment.getApplication()).openFeature(home, type);
        Intent sent = shadowOf(home).getNextStartedActivity();
        assertEquals(CleanFunctionDetailsActivity.class.getName(), sent.getComponent().getClassName());
        return start(sent);
    }

    /**
     * Builds the intent directly, with the feature key and whether the device is already in its
     * best state.
     */
    private CleanFunctionDetailsActivity open(String type, boolean bestState) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CleanFunctionDetailsActivity.class)
                .putExtra(CleanExtras.EXTRA_CLEAN_TYPE, type)
                .putExtra(CleanExtras.EXTRA_IS_BEST_STATE, bestState);
        return start(intent);
    }

    private static CleanFunctionDetailsActivity start(Intent intent) {
        CleanFunctionDetailsActivity activity =
                Robolectric.buildActivity(CleanFunctionDetailsActivity.class, intent).setup().get();
        // Robolectric leaves the window app-invisible, so Lottie would never play; the window
        // manager would report it visible.
        ((ViewRootImpl) activity.getWindow().getDecorView().getParent()).dispatchAppVisibility(true);
        return activity;
    }

    /**
     * Moves the main looper's clock forward, running every callback due in that span.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Ten seconds of looper time lets the scan and clean animations finish; the result page must
     * then exist, and its description is returned.
     */
    private static String resultText(Activity activity) {
        idle(10_000);
        assertNotNull("result page", activity.findViewById(R.id.result_desc));
        return ((TextView) activity.findViewById(R.id.result_desc)).getText().toString();
    }

    /**
     * 5 × 1024 × 1024 = 5,242,880 bytes, which the page formats as 5.0M.
     */
    @Test
    public void rubbishCleanShowsTheSizeItWasGiven() {
        Intent launch = new Intent().putExtra("param", "clean_rubbish")
                .putExtra("test:垃圾大小", 5L * 1024 * 1024);
        CleanFunctionDetailsActivity activity = openFromHome("clean_rubbish", launch);
        assertEquals(activity.getString(R.string.result_rubbish_desc, "5.0M"), resultText(activity));
    }

    @Test
    public void rubbishCleanWithoutASizeCleansThePromptsFigureAndResetsIt() {
        App.getInstance().initOtherSDKWhenAgreePrivacy();
        // Two reads return the same number, so the figure prompted at home is the figure the clean
        // reports.
        long shown = CleanDatabase.getInstance().getRubbishRandomNum();
        assertEquals(shown, CleanDatabase.getInstance().getRubbishRandomNum());

        CleanFunctionDetailsActivity activity = open("clean_rubbish", false);
        assertEquals(activity.getString(R.string.result_rubbish_desc, SizeFormatter.format(shown).toString()),
                resultText(activity));
        // After the clean, the stored figure is back to 0.
        assertEquals(0, CleanManager.getInstance(activity).getCleanTimePreferences().getRubbishRandomNum());
    }

    @Test
    public void speedUpFromTheMenuShowsThePromptsFigureAndResetsIt() {
        App.getInstance().initOtherSDKWhenAgreePrivacy();
        int shown = CleanDatabase.getInstance().getSpeedRandomNum();
        // The speed figure lies between 10 and 39; the result page shows it followed by a percent
        // sign.
        assertTrue(shown >= 10 && shown <= 39);

        CleanFunctionDetailsActivity activity = openFromHome("clean_speed", new Intent());
        assertEquals(activity.getString(R.string.result_desc_memory, shown + "%"), resultText(activity));
        assertEquals(0, CleanManager.getInstance(activity).getCleanTimePreferences().getSpeedRandomNum());
    }

    @Test
    public void batterySaverEndsOnItsResult() {
        CleanFunctionDetailsActivity activity = openFromHome("clean_battery", new Intent());
        // The battery result here reports 0 power-hungry applications.
        assertEquals(activity.getString(R.string.result_power_hungry_applications_1, "0"), resultText(activity));
    }

    @Test
    public void bestStateShowsTheBaseStateLabel() {
        for (String type : new String[] {"clean_rubbish", "clean_speed", "clean_battery"}) {
            CleanFunctionDetailsActivity activity = open(type, true);
            // The feature key is the failure message, so a failing iteration names its feature.
            assertEquals(type, activity.getString(R.string.label_base_state), resultText(activity));
        }
    }

    @Test
    public void backIsRefusedWhileTheAnimationRunsAndTheResultPageCloses() {
        CleanFunctionDetailsActivity activity = open("clean_speed", false);
        boolean[] stayed = new boolean[1];
        LottieAnimationView scan = activity.findViewById(R.id.lav_speed_scan);
        // Presses back the moment the scan animation starts and records whether the activity
        // stayed open.
        scan.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                activity.onBackPressed();
                stayed[0] = !activity.isFinishing();
            }
        });
        resultText(activity);
        assertTrue(stayed[0]);
        assertEquals(activity.getString(R.string.clean_anim_back_tip), ShadowToast.getTextOfLatestToast());

        // Once the result page is up, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Opens a tool from a plain host and checks that the title bar shows the action title
     * openFeature put on the intent.
     */
    private static CleanFunctionDetailsActivity openTool(String type) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        new HomeViewModel(RuntimeEnvironment.getApplication()).openFeature(home, type);
        Intent sent = shadowOf(home).getNextStartedActivity();
        CleanFunctionDetailsActivity activity = start(sent);
        TextView title = activity.findViewById(R.id.title_text);
        assertEquals(sent.getStringExtra(CleanExtras.EXTRA_ACTION_TITLE), title.getText().toString());
        return activity;
    }

    @Test
    public void cpuAndWifiToolsOpenStraightAtTheResultPage() {
        CleanFunctionDetailsActivity cpu = openTool("clean_cool_cpu");
        // The CPU tool goes straight to the result and reports the base state.
        assertEquals(cpu.getString(R.string.label_base_state), resultText(cpu));

        // The Wi-Fi check reads the connection and scan results: SSID Home, RSSI -50 dBm, 72 Mbps
        // link speed, and a WPA2 network of the same name.
        WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setRssi(-50);
        shadowOf(info).setLinkSpeed(72);
        shadowOf(info).setNetworkId(1);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifiManager).setConnectionInfo(info);
        shadowOf(wifiManager).setScanResults(Collections.singletonList(
                ShadowScanResult.newInstance("Home", "00:11:22:33:44:55", "[WPA2-PSK-CCMP][ESS]", -50, 2412)));
        CleanFunctionDetailsActivity wifi = openTool("wifi_security_check");
        // The signal figure is -50 dBm mapped onto five levels by WifiManager's own call, so the
        // expectation matches whatever level it gives.
        assertEquals(wifi.getString(R.string.result_wifi_desc, "Home", WifiManager.calculateSignalLevel(-50, 5), 72, "WPA2"),
                resultText(wifi));
    }
}
