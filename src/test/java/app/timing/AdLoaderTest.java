/*
 * Checks that AdLoader's screen-level calls reach their listeners on no fill, which arrives as
 * posted work. Full-screen loads report an error only while the owning activity is alive; a
 * destroy before the looper runs suppresses it. The container ad reports close, not an error, and
 * hides its container. Nothing is delivered until the looper is idled.
 */
package app.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens' ad calls end where their callers expect on no fill.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    private final List<String> events = new ArrayList<>();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AdLoader.AdLoadListener homeListener() {
        return new AdLoader.AdLoadListener() {
            @Override
            public void onClose() {
                events.add("close");
            }

            @Override
            public void onError() {
                events.add("error");
            }
        };
    }

    @Test
    public void fullScreenLoadsReportErrorsOnlyWhileTheOwnerLives() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        // The activity acts as both the context and the owner whose lifecycle gates delivery.
        AdLoader.load(activity, activity, false, homeListener());
        idle();
        assertEquals(List.of("error"), events);

        // The video show reports its own onError on no fill, separate from the load listener.
        AdLoader.showAd(activity, "", true, new AdLoader.AdShowListener() {
            @Override
            public void onError() {
                events.add("video error");
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onClose() {
            }

            @Override
            public boolean isSkippable() {
                return false;
            }
        });
        idle();
        assertEquals(List.of("error", "video error"), events);

        AdLoader.load(activity, activity, false, homeListener());
        // Destroying the owner before the queued no fill runs means the error is dropped, so the
        // count stays at two.
        controller.destroy();
        idle();
        assertEquals(2, events.size());
    }

    @Test
    public void containerAdNoFillHidesAndCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // Only onLoaded and onClose are overridden; the listener's other methods keep their
        // defaults.
        AdLoader.loadAd(activity, container, "433003", new AdLoader.AdLoadListener() {
            @Override
            public void onLoaded() {
                events.add("loaded");
            }

            @Override
            public void onClose() {
                events.add("close");
            }
        });
        assertTrue(events.isEmpty());
        idle();
        assertEquals(List.of("close"), events);
        // On no fill the container is hidden and close is reported instead of an error.
        assertEquals(View.GONE, container.getVisibility());
    }
}
