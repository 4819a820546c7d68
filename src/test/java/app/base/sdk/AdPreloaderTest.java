/*
 * Exercises the AdPreloader singleton: attach with its retry round, requestAd, and the four ways
 * showAd ends. Those are a no-fill failure, a 10 s timeout while a load hangs, a ready ad shown to
 * the waiting caller, and a dismiss that triggers a reload. The instance field is cleared before
 * each test so state does not leak between tests. AdInterstitialListener is built by hand to
 * deliver ready and dismiss. The last test runs the result ad through AdLoader.showResultAd.
 */
package app.base.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.timing.AdLoader;

/**
 * The interstitial preloader: attach and retries, showAd's load/timeout/ready/dismiss paths, and
 * the clean result ad that goes through showAdWhenReady.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPreloaderTest {

    private final List<String> events = new ArrayList<>();
    private final AdInterstitialCallback callback = new AdInterstitialCallback() {
        @Override
        public void show() {
            events.add("show");
        }

        @Override
        public void fail(int errorCode, String message) {
            events.add("fail " + errorCode);
        }

        @Override
        public void close() {
            events.add("close");
        }
    };
    private Activity activity;
    private AdPreloader preloader;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdPreloader.instance = null;
        preloader = AdPreloader.getInstance();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Attach reports to no callback, so load failures are counted from log lines under this tag
     * that start with onFailedToLoad, one per attempt.
     */
    private static long loadErrors() {
        return ShadowLog.getLogsForTag("AdInterstitialHelper").stream()
                .filter(l -> l.msg.startsWith("onFailedToLoad")).count();
    }

    @Test
    public void attachLoadsAndRetriesTwice() {
        preloader.attach(activity, true);
        assertTrue(preloader.isLoading());
        // One failure at 0 ms, then two retries 100 ms apart, then nothing more by 1200 ms: three
        // attempts per round.
        idle(0);
        assertEquals(1, loadErrors());
        idle(100);
        idle(100);
        idle(1000);
        assertEquals(3, loadErrors());
        assertFalse(preloader.isLoading());

        // requestAd starts a fresh round.
        preloader.requestAd("key");
        assertTrue(preloader.isLoading());
        assertEquals(0, preloader.retryCount);
    }

    @Test
    public void showAdLoadsAndFailsOnNoFill() {
        preloader.attach(activity, false);
        // No ad is cached and none is loading, so showAd starts a load for the caller.
        preloader.showAd(callback, "k");
        assertTrue(preloader.isLoading());
        idle(0);
        assertEquals(List.of("fail -1"), events);
        // The single fail shows that the no-fill answer ended the wait, and no timeout failure
        // follows it.
        idle(20000);
        assertEquals(List.of("fail -1"), events);
    }

    @Test
    public void showAdWaitsForARunningLoadUntilTimeout() {
        preloader.attach(activity, false);
        // Forcing loading makes showAd wait on a load that never reports, leaving only the
        // timeout.
        preloader.loading = true;
        preloader.showAd(callback, "k");
        idle(9999);
        assertTrue(events.isEmpty());
        idle(1);
        assertEquals(List.of("fail " + Integer.MIN_VALUE), events);
        // The timeout removes the waiting caller and clears loading, so the next showAd starts
        // afresh.
        assertTrue(preloader.callbacks.isEmpty());
        assertFalse(preloader.isLoading());
    }

    @Test
    public void readyShowsTheWaitingCallerAndDismissReloads() {
        preloader.attach(activity, false);
        preloader.showAd(callback, "k");
        // Built by hand to deliver the events a filled ad would send.
        AdInterstitialListener listener = new AdInterstitialListener(preloader, 0, "k");
        // Ready goes straight to the caller waiting from showAd, so show is reported without a
        // second call.
        listener.onReady();
        assertEquals(List.of("show"), events);
        assertTrue(preloader.isReady());
        assertFalse(preloader.isLoading());

        // Dismiss closes the caller, drops the ready ad and starts a reload that later fails
        // without reaching the old callback.
        listener.onAdDismiss();
        assertEquals(List.of("show", "close"), events);
        assertFalse(preloader.isReady());
        assertTrue(preloader.isLoading());
        idle(20000);
        assertEquals(List.of("show", "close"), events);
    }

    @Test
    public void resultAdEndsInFailWithoutAPreloadedAd() {
        // Called once before attach and once after an eager load. Both fail synchronously with -1,
        // since no ad is ready at either moment.
        AdLoader.showResultAd(callback, "clean_wx");
        preloader.attach(activity, true);
        AdLoader.showResultAd(callback, "clean_wx");
        assertEquals(List.of("fail -1", "fail -1"), events);
    }
}
