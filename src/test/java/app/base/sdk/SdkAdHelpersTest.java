/*
 * Runs ExpressInteractionAd and SplashAdHelper against the SDK types on the test classpath. It
 * then feeds a filled express ad through ExpressLoadListener and its render and interaction
 * callbacks. Express events and splash events go into one shared list. This makes the order
 * loaded, ready, show, dismiss checkable in a single assertion. SplashAdHelper is checked for the
 * activity type it needs before loading, and for the inputs showFragment rejects.
 */
package app.base.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ExpressInteractionAd and SplashAdHelper on their SDK stand-ins, and their filled paths driven
 * through their own listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkAdHelpersTest {

    private final List<String> events = new ArrayList<>();

    private final ExpressAdCallback expressCallback = new ExpressAdCallback() {
        public void onLoaded() { events.add("loaded"); }
        public void onError(int code, String msg) { events.add("error " + code); }
        public void onReady() { events.add("ready"); }
        public void onAdShow() { events.add("show"); }
        public void onAdDismiss() { events.add("dismiss"); }
        public void onAdClicked() { }
        public void onAdSkip() { }
    };

    private final KsSplashAdListener splashListener = new KsSplashAdListener() {
        public void onAdClicked() { }
        public void onSplashAdLoad(int code, Object adData) { events.add("load"); }
        public void onError(int code, String message) { events.add("error " + code); }
        public void onAdShow() { }
        public void onAdSkip() { }
        public void onAdTimeOver() { }
        public void onTimeout() { }
    };

    /**
     * Records render, show and destroy calls and keeps the listeners given to it, so the test can
     * fire render and interaction events.
     */
    static class FakeExpressAd implements TTNativeExpressAd {
        AdInteractionListener interaction;
        TTAppDownloadListener download;
        boolean rendered, shown, destroyed;

        public void setExpressInteractionListener(AdInteractionListener l) { interaction = l; }
        public void setDownloadListener(TTAppDownloadListener l) { download = l; }
        public void render() { rendered = true; }
        public void showInteractionExpressAd(Activity activity) { shown = true; }
        public void destroy() { destroyed = true; }
    }

    @Test
    public void expressInteractionAdNoFillAndRenderedPaths() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExpressInteractionAd ad = new ExpressInteractionAd(activity);
        ad.loadAd(activity, "1", expressCallback);
        // The no-fill answer is posted, so the -1 error appears only after the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("error -1"), events);
        assertFalse(ad.isReady());

        events.clear();
        ExpressLoadListener loadListener = new ExpressLoadListener(ad, expressCallback, activity);
        // An empty ad list is reported as Integer.MIN_VALUE, which is distinct from the -1 no-fill
        // code.
        loadListener.onNativeExpressAdLoad(Collections.emptyList());
        assertEquals(List.of("error " + Integer.MIN_VALUE), events);

        events.clear();
        FakeExpressAd fake = new FakeExpressAd();
        // A delivered ad is rendered and given a DownloadListenerAdapter at once, but it is not
        // ready until rendering succeeds.
        loadListener.onNativeExpressAdLoad(List.of(fake));
        assertTrue(fake.rendered);
        assertTrue(fake.download instanceof DownloadListenerAdapter);
        assertFalse(ad.isReady());
        // A successful render reports loaded, then ready, and makes the ad showable.
        fake.interaction.onRenderSuccess(null, 320, 320);
        assertEquals(List.of("loaded", "ready"), events);
        assertTrue(ad.show(activity));
        assertTrue(fake.shown);
        fake.interaction.onAdShow(null, 0);
        // After onAdShow the ad counts as used, so a second show returns false.
        assertFalse(ad.show(activity));
        fake.interaction.onAdDismiss();
        assertEquals(List.of("loaded", "ready", "show", "dismiss"), events);
        ad.destroy();
        assertTrue(fake.destroyed);
    }

    @Test
    public void splashAdHelperNeedsAFragmentActivityAndShowsAFragment() {
        SplashAdHelper helper = new SplashAdHelper();
        Activity plain = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain Activity is rejected synchronously with Integer.MIN_VALUE before any load.
        helper.loadSplash(plain, "123", 1, null, splashListener);
        assertEquals(List.of("error " + Integer.MIN_VALUE), events);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The id with spaces is accepted; this load ends in a posted -1 no fill.
        helper.loadSplash(activity, " 123 ", 1, null, splashListener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("error " + Integer.MIN_VALUE, "error -1"), events);

        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        Fragment fragment = new Fragment();
        // showFragment returns false for a non-Fragment object and for a plain Activity, and
        // succeeds only with both a Fragment and a FragmentActivity.
        assertFalse(helper.showFragment(activity, container, "not a fragment"));
        assertFalse(helper.showFragment(plain, container, fragment));
        assertTrue(helper.showFragment(activity, container, fragment));
        shadowOf(Looper.getMainLooper()).idle();
        // The transaction commits on the looper, after which the fragment is attached.
        assertNotNull(fragment.getActivity());
    }
}
