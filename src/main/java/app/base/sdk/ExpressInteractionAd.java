/*
 * Loads, renders and shows one interstitial express ad through TTAdSdk and tracks whether it may
 * be shown. loadAd hands an ExpressLoadListener to the SDK; that listener stores the first
 * returned ad, binds an ExpressInteractionListener and renders it, and a successful render sets
 * loaded and loadTime. show displays the ad only while isReady holds, and showing, dismissal or
 * any error clears that state, so a shown ad needs a new load before show succeeds again. The
 * public static helpers route the listener classes' updates, including calls to private methods.
 */
package app.base.sdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class ExpressInteractionAd {

    /**
     * One hour in milliseconds: 60 * 60 * 1000 = 3,600,000.
     */
    public static final long CACHE_DURATION_MS = 60 * 60 * 1000;

    public TTAdNative adNative;

    public boolean loaded = false;

    public long loadTime = 0;

    public TTNativeExpressAd expressAd;

    /**
     * Creates the SDK ad loader from the activity; destroy sets it to null, so make a new instance
     * rather than loading again after destroy.
     */
    public ExpressInteractionAd(Activity context) {
        adNative = TTAdSdk.getAdManager().createAdNative(context);
    }

    public static void notifyError(ExpressInteractionAd controller, int code, String msg, ExpressAdCallback callback) {
        controller.failLoad(code, msg, callback);
    }

    public static TTAppDownloadListener getDownloadListener(ExpressInteractionAd controller) {
        return controller.createDownloadListener();
    }

    public static void resetState(ExpressInteractionAd controller) {
        controller.reset();
    }

    /**
     * Clears only the readiness state; the stored ad stays until destroy or the next successful
     * load replaces it.
     */
    private void reset() {
        loaded = false;
        loadTime = 0;
    }

    public static TTNativeExpressAd getExpressAd(ExpressInteractionAd controller) {
        return controller.expressAd;
    }

    private TTAppDownloadListener createDownloadListener() {
        return new DownloadListenerAdapter(this);
    }

    /**
     * 是否有可填充的广告
     */
    public boolean isReady() {
        // 1. check cache
        boolean cacheEnable = System.currentTimeMillis() - loadTime <= CACHE_DURATION_MS;
        // Example: rendered at time T, the ad is still ready at T + 3,600,000 ms and not one
        // millisecond later; loaded must also be true, which showing or dismissing resets.
        return expressAd != null && loaded && cacheEnable;
    }

    public static TTNativeExpressAd setExpressAd(ExpressInteractionAd controller, TTNativeExpressAd ad) {
        controller.expressAd = ad;
        return controller.expressAd;
    }

    public static void bindInteraction(ExpressInteractionAd controller, TTNativeExpressAd expressAd, ExpressAdCallback callback) {
        controller.setInteractionListener(expressAd, callback);
    }

    public static boolean setLoaded(ExpressInteractionAd controller, boolean loaded) {
        controller.loaded = loaded;
        return controller.loaded;
    }

    public static long setLoadTime(ExpressInteractionAd controller, long loadTime) {
        controller.loadTime = loadTime;
        return controller.loadTime;
    }

    /**
     * Requests one ad sized 320 by 320 with deep links allowed; the result arrives asynchronously
     * in ExpressLoadListener, not through a return value.
     */
    public void loadAd(Activity activity, String posId, ExpressAdCallback listener) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId).setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(320, 320)
                .build();
        adNative.loadInteractionExpressAd(adSlot, new ExpressLoadListener(this, listener, activity));
    }


    private void setInteractionListener(TTNativeExpressAd expressAd, ExpressAdCallback callback) {
        expressAd.setExpressInteractionListener(new ExpressInteractionListener(this, callback));
    }

    public boolean show(Activity activity) {
        if (!isReady()) {
            return false;
        }
        expressAd.showInteractionExpressAd(activity);
        return true;
    }

    private void failLoad(int code, String msg, ExpressAdCallback listener) {
        reset();
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    public void destroy() {
        reset();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        adNative = null;
    }
}
