/*
 * Opens the recall window once and compares its text views with the fields of the view model
 * behind it. It then lets the main looper run four seconds of the countdown and taps the action.
 * The activity picks the card, so the test cannot know it in advance. Instead it reads the param
 * extra of the started intent and looks up, through the labels map, which label that feature's
 * card should show.
 */
package com.seltalix.wifi.ui.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.seltalix.wifi.App;
import com.seltalix.wifi.R;
import com.seltalix.wifi.databinding.ActivityRandomWindowBinding;
import com.seltalix.wifi.ui.main.MainActivity;

import ext.module.common.base.privacy.PrivacyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * The recall window shows one card of its view model with a countdown; the card's action opens
 * MainActivity at the card's feature.
 */
@RunWith(RobolectricTestRunner.class)
public class RandomWindowActivityTest {

    @Test
    public void showsCardAndOpensItsFeature() {
        Application app = RuntimeEnvironment.getApplication();
        // The cards' numbers come from the clean SDK, which starts once the user has agreed.
        PrivacyManager.getInstance().getPrivacyStore().setAgreePrivacy(true);
        ((App) app).initOtherSDKWhenAgreePrivacy();
        // Maps each param the action can send to the string resource of its card's label. A param
        // missing here gives a null Integer, and the lookup below then fails when it is unboxed.
        Map<String, Integer> labels = new HashMap<>();
        labels.put("clean_rubbish", R.string.home_clean_rubbish);
        labels.put("clean_speed", R.string.home_phone_speed);
        labels.put("clean_battery", R.string.home_phone_battery);
        labels.put("wifi_security_check", R.string.home_network_safety);
        labels.put("wifi_spy_detection", R.string.home_other_connect);
        labels.put("wifi_details_boost", R.string.wifi_boost_title);

        RandomWindowActivity activity = Robolectric.buildActivity(RandomWindowActivity.class).setup().get();
        ActivityRandomWindowBinding b = activity.getBinding();
        RandomWindowViewModel vm = activity.getViewModel();
        assertFalse(vm.title.get().isEmpty());
        assertEquals(vm.title.get(), b.tvTitle.getText().toString());
        assertEquals(vm.subtitle.get(), b.tvSubtitle.getText().toString());
        assertEquals(vm.actionText.get(), b.btnAction.getText().toString());

        // The countdown starts at 3 with the close control hidden. After 4 seconds of main-looper
        // time it has run out, so the countdown hides and close appears.
        assertEquals("3", b.tvCountdown.getText().toString());
        assertEquals(View.GONE, b.tvClose.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, b.tvCountdown.getVisibility());
        assertEquals(View.VISIBLE, b.tvClose.getVisibility());

        b.btnAction.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        String param = started.getStringExtra("param");
        assertEquals(app.getString(labels.get(param)), b.tvLabel.getText().toString());
        assertTrue(activity.isFinishing());
    }
}
