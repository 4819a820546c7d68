/*
 * Covers the first-run flow: the consent dialog on the splash, refusal, agreement, and later
 * launches that skip the dialog. It also checks the main screen's tab pages and the settings
 * route. Screens are inspected through the visible TextView texts under a view. Activity starts
 * are read from Robolectric shadows, and consent state from both the privacy store and
 * BaseApplication. Each splash launch advances the looper so delays and ad retries settle before
 * the assertions.
 */
package com.seltalix.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.seltalix.wifi.ui.main.MainActivity;
import com.seltalix.wifi.ui.main.home.HomeFragment;
import com.seltalix.wifi.ui.main.personal.settting.SettingActivity;
import com.seltalix.wifi.ui.main.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.base.sdk.BaseApplication;
import ext.module.common.base.privacy.PrivacyManager;

/**
 * Start-up: consent on the first run, splash to MainActivity, and the main screen's tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    /**
     * Advances the main looper's clock so posted delays run without real waiting.
     */
    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Texts of the visible TextViews under view. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Unlike a text filter, this keeps empty strings. The exact-list checks below therefore
        // also catch blank visible TextViews.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Launches the splash and waits out the audit delay and the ad retries. */
    private static SplashActivity launchSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 1500 ms is what this test waits for the splash's delay and its ad retries to settle.
        idle(1500);
        return splash;
    }

    private static AlertDialog consentDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        // The consent dialog is recognised by its title text among the dialog's visible texts.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("用户协议与隐私政策"));
        return (AlertDialog) dialog;
    }

    @Test
    public void consentGatesTheStartAndAgreeingOpensHome() {
        Context app = RuntimeEnvironment.getApplication();

        // First run, refused: stored as refused, the splash closes, nothing else starts.
        SplashActivity splash = launchSplash();
        // No AdSdk log before consent shows the ad SDK is not started until the user agrees.
        assertTrue(ShadowLog.getLogsForTag("AdSdk").isEmpty());
        consentDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(1000);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The key exists after refusal, so a refusal is stored too, while the app still reports no
        // consent.
        assertTrue(app.getSharedPreferences("privacy", Context.MODE_PRIVATE).contains("agree_privacy"));
        assertFalse(BaseApplication.getInstance().isAgreePrivacy());

        // Next run asks again; agreeing stores consent, starts the gated SDKs and, after the ad
        // retries answer no fill, opens MainActivity once.
        splash = launchSplash();
        consentDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1000);
        assertTrue(PrivacyManager.getInstance().getPrivacyStore().isAgreePrivacy());
        assertTrue(BaseApplication.getInstance().isAgreePrivacy());
        // Exactly one AdSdk log line shows the ad SDK started once, upon agreement.
        assertEquals(1, ShadowLog.getLogsForTag("AdSdk").size());
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Only one start is recorded, so MainActivity is opened a single time despite the ad
        // retries.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());

        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The home page is found by its tag and must be the visible fragment when MainActivity
        // opens.
        HomeFragment home = (HomeFragment) mainActivity.getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
        assertNotNull(home);
        assertTrue(home.isVisible());

        // A later launch skips the consent.
        int dialogs = ShadowDialog.getShownDialogs().size();
        splash = launchSplash();
        // An unchanged count of shown dialogs shows that the consent was not asked again.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsShowTheirPagesAndSettingsOpensByRoute() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // All tab pages are read under this container, so one visible-text list reflects the page
        // on show.
        View pages = main.findViewById(R.id.main_container);

        main.findViewById(R.id.tab_first).performClick();
        assertTrue(texts(pages).contains("哈哈哈"));
        main.findViewById(R.id.first_button).performClick();
        assertEquals("按钮被点击", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.tab_second).performClick();
        // An exact single-item list shows that only the selected page is visible and the others
        // are hidden.
        assertEquals(List.of("second view"), texts(pages));
        main.findViewById(R.id.tab_third).performClick();
        assertEquals(List.of("third view"), texts(pages));
        main.findViewById(R.id.tab_fourth).performClick();
        assertEquals(List.of("fourth view"), texts(pages));
        main.findViewById(R.id.tab_video).performClick();
        assertEquals(List.of("视频内容"), texts(pages));
        assertTrue(main.findViewById(R.id.tab_video).isSelected());

        main.findViewById(R.id.tab_home).performClick();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG).isVisible());

        main.findViewById(R.id.main_setting).performClick();
        // The settings start is read from the application's shadow rather than the activity's.
        Intent setting = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
    }
}
