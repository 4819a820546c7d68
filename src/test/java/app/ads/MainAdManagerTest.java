/*
 * Drives MainAdManager through its load, retry, show and dismiss states by advancing the main
 * looper's clock. The fields loading, loaded and retryCount are written directly to reach states
 * that would otherwise need a filled ad. MainAdListener is built by hand to deliver the ready and
 * dismiss events such an ad would send. Every callback appends a string to one shared list, so
 * order and counts are checked by list equality. The element ad runs through a subclass that
 * captures its listener and records start, so the test can fire load and error events itself.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.sdk.mediation.api.ElementAdListener;
import ads.sdk.mediation.api.ElementAdView;
import app.base.sdk.StatsTracker;
import com.seltalix.wifi.App;

/**
 * The main full-video ad (load, retries, show-or-timeout, dismiss) and the element ad.
 */
@RunWith(RobolectricTestRunner.class)
public class MainAdManagerTest {

    /**
     * JUnit makes a new test object for each test method, so this log starts empty every time.
     */
    private final List<String> events = new ArrayList<>();
    private final MainAdManager.MainAdCallback callback = new MainAdManager.MainAdCallback() {
        @Override
        public void onAdClose() {
            events.add("close");
        }

        @Override
        public void onAdDismissed(String source) {
            events.add("dismissed " + source);
        }

        @Override
        public void onError(int code, String msg) {
            events.add("error " + code);
        }
    };
    private Activity activity;
    private MainAdManager manager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = new MainAdManager();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void initLoadsAndRetriesTwiceOnNoFill() {
        // The true argument makes init start a load at once, as the next assertion confirms.
        manager.init(activity, null, true, callback);
        assertTrue(manager.loading);
        // First no-fill error at 0 ms, the first retry's error at 100 ms and the second at 200 ms.
        // Nothing more arrives by 1200 ms, so a round is three attempts in all.
        idle(0);
        assertEquals(1, events.size());
        idle(100);
        assertEquals(2, events.size());
        idle(100);
        assertEquals(3, events.size());
        idle(1000);
        assertEquals(3, events.size());
        assertEquals("error -1", events.get(0));
        // After the third failed attempt the round ends and the loading flag is cleared.
        assertFalse(manager.loading);
    }

    @Test
    public void showStartsALoadWhenNoneRuns() {
        manager.init(activity, null, false, callback);
        // Nothing is loaded, so show returns false and starts a load instead of waiting on one.
        assertFalse(manager.showMainFullVideoAd("from"));
        assertTrue(manager.loading);
        // The no-fill answer ends the wait at once; no timeout follows.
        idle(20000);
        // One -1 error per attempt and no Integer.MIN_VALUE timeout error even after 20 s, because
        // the no-fill answer already ended the wait.
        assertEquals(List.of("error -1", "error -1", "error -1"), events);
    }

    @Test
    public void showWaitsForARunningLoadThenTimesOut() {
        manager.init(activity, null, false, callback);
        // Forcing loading makes show wait on a load that never answers, so only the timeout can
        // end it.
        manager.loading = true;
        assertFalse(manager.showMainFullVideoAd("from"));
        // The timeout is exactly 10000 ms: silent at 9999 ms, then reported as Integer.MIN_VALUE
        // one millisecond later.
        idle(9999);
        assertTrue(events.isEmpty());
        idle(1);
        assertEquals(List.of("error " + Integer.MIN_VALUE), events);

        // A ready ad cancels the armed timeout.
        events.clear();
        manager.loading = true;
        manager.showMainFullVideoAd("from");
        // Ready arrives right after show, then the clock runs well past 10 s to prove the armed
        // timeout was cancelled.
        new MainAdListener(manager, "main").onReady();
        idle(20000);
        assertTrue(events.isEmpty());
        assertTrue(manager.loaded);
    }

    @Test
    public void dismissReportsAndReloads() {
        manager.init(activity, null, false, callback);
        // These values mimic a shown ad after two retries, so the dismiss reset can be seen.
        manager.loaded = true;
        manager.retryCount = 2;
        new MainAdListener(manager, "main").onAdDismiss();
        assertEquals(List.of("dismissed main"), events);
        assertFalse(manager.loaded);
        // Dismiss clears the retry count and starts a fresh load round at once.
        assertEquals(0, manager.retryCount);
        assertTrue(manager.loading);
    }

    @Test
    public void elementAdShowsOnceLoadedAndClosesOnceOnError() {
        TestElementAdView view = new TestElementAdView(activity);
        view.setVisibility(View.GONE);
        manager.init(activity, view, false, callback);
        // The element view was set to GONE above, so the VISIBLE check below proves onLoaded
        // revealed it.
        manager.loadMainElementAd(true, "from");
        assertTrue(view.started);
        view.listener.onLoaded();
        assertEquals(View.VISIBLE, view.getVisibility());

        view.listener.onError(-1, "no fill");
        // A second error must not report a second close; the callback fires once per element load.
        view.listener.onError(-1, "no fill");
        assertEquals(List.of("close"), events);
    }

    @Test
    public void elementAdNoFillEndsInClose() {
        // An unmodified ElementAdView answers no fill through posted work, which ends in a single
        // close.
        ElementAdView view = new ElementAdView(activity);
        manager.init(activity, view, false, callback);
        manager.loadMainElementAd(true, "from");
        idle(0);
        assertEquals(List.of("close"), events);
    }

    @Test
    public void appTagManagerDrivesBothAdsOnEvent100402() {
        // Resets the singleton so this init lands on a fresh instance rather than one left by
        // another test.
        MainAdManager.instance = null;
        TestElementAdView view = new TestElementAdView(activity);
        MainAdManager.getInstance().init(activity, view, false, callback);
        // Consent given: App hands its TagManager to the clean module.
        ((App) activity.getApplication()).initOtherSDKWhenAgreePrivacy();
        // The tag event goes through the App's tag manager, which agreeing to privacy just set up.
        StatsTracker.onTagMap(activity, 100402, "from_clean_rubbish");
        // No full-video ad was cached, so its show started a load and the element ad was asked for.
        assertTrue(view.started);
        assertTrue(MainAdManager.getInstance().loading);
    }

    /**
     * Keeps the listener instead of passing it on, so tests can call onLoaded and onError
     * directly. It also records whether start was called.
     */
    static class TestElementAdView extends ElementAdView {
        ElementAdListener listener;
        boolean started;

        TestElementAdView(Activity activity) {
            super(activity);
        }

        @Override
        public void setListener(ElementAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void start() {
            started = true;
        }
    }
}
