package com.seltalix.wifi.ui.outside;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Without a banner (the stand-in has no fill) the panel shows the weather and hides the ad panels.
 */
@RunWith(RobolectricTestRunner.class)
public class TranslucentActivityTest {

    @Test
    public void showsWeatherAndHidesAdsWithoutBanner() {
        TranslucentActivity activity = Robolectric.buildActivity(TranslucentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.weatherLayout.getVisibility());
        assertEquals(View.GONE, activity.adLayout.getVisibility());
        assertEquals(View.GONE, activity.adContentLayout.getVisibility());
    }
}
