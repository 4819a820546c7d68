/*
 * Checks the banner flow under Robolectric. A call to showSmallBanner reports nothing
 * synchronously. Once the main looper runs, it reports one false result and hides the container. A
 * second call on a finishing activity reports false at once and never hides the container, which
 * shows that no load was started.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner asks the ad gate, then loads into its container, which is hidden on no fill.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {

    @Test
    public void gateThenLoadHidesTheContainerOnNoFill() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        List<Boolean> results = new ArrayList<>();
        BannerAd.BannerCallback cb = new BannerAd.BannerCallback() {
            @Override
            public void onResult(boolean success) {
                results.add(success);
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onClose() {
            }
        };

        new BannerAd().showSmallBanner(activity, container, 300, cb);
        // The result comes only through posted work, so nothing is recorded until the looper is
        // idled.
        assertEquals(0, results.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false), results);
        assertEquals(View.GONE, container.getVisibility());

        // A finishing page fails the gate at once, without a load.
        container.setVisibility(View.VISIBLE);
        activity.finish();
        new BannerAd().showSmallBanner(activity, container, 300, cb);
        // The false arrives before any idling, so the gate answered synchronously for the
        // finishing activity.
        assertEquals(List.of(false, false), results);
        shadowOf(Looper.getMainLooper()).idle();
        // The container is still visible after draining the looper, so no load was queued that
        // could hide it.
        assertEquals(View.VISIBLE, container.getVisibility());
    }
}
