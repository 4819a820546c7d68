/*
 * Starts WeatherDialogActivity with a JSON report in its intent and the privacy gate set as asked,
 * then moves the main looper forward in whole seconds to step the countdown. start() sets the
 * privacy flag on every call, so no test depends on the one before. back() delivers the back key
 * straight to onKeyDown.
 */
package com.seltalix.wifi.ui.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.seltalix.wifi.R;

import ext.module.common.base.privacy.PrivacyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import plugin.sdk.core.api.WeatherDialogBinding;

/**
 * The weather popup shows the report it is given, counts down 3 to 0 and only then lets back or
 * the detail button close it; without a report or with the gate off it closes at once.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherDialogActivityTest {

    /**
     * 23.7 degrees and humidity 60 must render through weather_template as 23 and 60, so the
     * temperature is cut, not rounded. Code 61 must show weather_rain, and desc 良 must get
     * ic_aqi_good.
     */
    private static final String JSON = "{\"cityName\":\"杭州\",\"temperature\":23.7,\"humidity\":60,"
            + "\"weatherCode\":61,\"airQuality\":{\"desc\":\"良\"}}";

    private static WeatherDialogActivity start(boolean agreed, String json) {
        PrivacyManager.getInstance().getPrivacyStore().setAgreePrivacy(agreed);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherDialogActivity.class);
        if (json != null) intent.putExtra(WeatherDialogActivity.EXTRA_WEATHER_JSON, json);
        return Robolectric.buildActivity(WeatherDialogActivity.class, intent).setup().get();
    }

    private static void seconds(int n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n));
    }

    private static boolean back(WeatherDialogActivity activity) {
        // Returns what onKeyDown returns: true means the key was consumed, whether or not the
        // activity then finishes.
        return activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void showsWeatherThenCountsDownBeforeDetailCloses() {
        WeatherDialogActivity activity = start(true, JSON);
        WeatherDialogBinding b = activity.getBinding();
        assertEquals("杭州", b.cityName.getText().toString());
        assertEquals(activity.getString(R.string.weather_template, 23, 60), b.temperatureText.getText().toString());
        assertEquals(activity.getString(R.string.weather_rain), b.aqiLevelText.getText().toString());
        assertEquals("良", b.aqiDescText.getText().toString());
        Drawable aqiIcon = b.aqiDescText.getCompoundDrawables()[0];
        assertEquals(R.drawable.ic_aqi_good, shadowOf(aqiIcon).getCreatedFromResId());

        assertEquals("3", b.tvCountdown.getText().toString());
        assertEquals(View.GONE, b.detailButton.getVisibility());
        // Each pass tries both ways out, then advances one second, expecting 2, 1 and 0 in turn.
        // One more second then hides the countdown and shows the button, 4 s after start in all.
        for (String left : new String[]{"2", "1", "0"}) {
            // Neither back nor the detail button closes it while the countdown runs.
            assertTrue(back(activity));
            b.detailButton.performClick();
            assertFalse(activity.isFinishing());
            seconds(1);
            assertEquals(left, b.tvCountdown.getText().toString());
        }
        seconds(1);
        assertEquals(View.GONE, b.tvCountdown.getVisibility());
        assertEquals(View.VISIBLE, b.detailButton.getVisibility());
        // The interstitial stand-in has no fill, so the detail button closes it.
        b.detailButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesAfterCountdown() {
        WeatherDialogActivity activity = start(true, JSON);
        // Four seconds is past the end of the 3-to-0 countdown, the same point the first test
        // reaches.
        seconds(4);
        assertTrue(back(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closesWithoutReportOrWithGateOff() {
        // Each activity is already finishing once setup returns: a missing report and a closed
        // privacy gate each close the popup during creation.
        assertTrue(start(true, null).isFinishing());
        assertTrue(start(false, JSON).isFinishing());
    }
}
