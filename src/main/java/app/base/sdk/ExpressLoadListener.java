/*
 * Receives the SDK's load result for ExpressInteractionAd.loadAd and, on success, prepares the
 * first ad for display: it stores it in the controller, passes it with the activity to
 * ExpressAdTracker, attaches a download listener and an interaction listener, then starts
 * rendering. Every failure goes through the controller's error path, which clears readiness before
 * calling back.
 */
package app.base.sdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class ExpressLoadListener implements TTAdNative.NativeExpressAdListener {

    public final ExpressInteractionAd controller;

    public final ExpressAdCallback callback;

    public final Activity activity;

    public ExpressLoadListener(ExpressInteractionAd adController, ExpressAdCallback listener, Activity activity) {
        this.controller = adController;
        this.callback = listener;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        ExpressInteractionAd.notifyError(controller, code, message, callback);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list reports Integer.MIN_VALUE with "no fill"; only the first ad is
        // used, since loadAd asks for one.
        if (ads == null || ads.size() == 0) {
            ExpressInteractionAd.notifyError(controller, Integer.MIN_VALUE, "no fill", callback);
            return;
        }
        ExpressInteractionAd.setExpressAd(controller, ads.get(0));
        // Covers a list whose first element is null.
        if (ExpressInteractionAd.getExpressAd(controller) == null) {
            ExpressInteractionAd.notifyError(controller, Integer.MIN_VALUE, "no fill", callback);
            return;
        }
        ExpressAdTracker.getInstance().track(activity, ExpressInteractionAd.getExpressAd(controller));
        ExpressInteractionAd.getExpressAd(controller).setDownloadListener(ExpressInteractionAd.getDownloadListener(controller));
        //渲染回调需要在渲染前设置监听器
        ExpressInteractionAd.bindInteraction(controller, ExpressInteractionAd.getExpressAd(controller), callback);
        ExpressInteractionAd.getExpressAd(controller).render();
    }
}
