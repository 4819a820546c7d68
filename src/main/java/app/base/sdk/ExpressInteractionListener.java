/*
 * Forwards the rendered ad's click, show, dismiss and render events to the caller's
 * ExpressAdCallback, skipping it when null, and keeps the controller's readiness state in step
 * with them.
 */
package app.base.sdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class ExpressInteractionListener implements TTNativeExpressAd.AdInteractionListener{

    public final ExpressAdCallback callback;

    public final ExpressInteractionAd controller;


    public ExpressInteractionListener(ExpressInteractionAd controller, ExpressAdCallback callback){
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onAdClicked(View view, int type) {
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override
    public void onAdDismiss() {
        ExpressInteractionAd.resetState(controller);
        if (callback != null) {
            callback.onAdDismiss();
        }
    }

    @Override
    public void onAdShow(View view, int type) {
        // Clearing loaded as soon as the ad shows makes isReady false, so a second show returns
        // false until a new load renders.
        ExpressInteractionAd.resetState(controller);
        if (callback != null) {
            callback.onAdShow();
        }
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        // The SDK passes the message before the code; they are swapped here into the callback's
        // code-first order.
        ExpressInteractionAd.notifyError(controller, code, msg, callback);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // onLoaded runs while loaded is still false, so show fails inside it; onReady, after the
        // state is set, is where show succeeds.
        if (callback != null) {
            callback.onLoaded();
        }
        ExpressInteractionAd.setLoaded(controller, true);
        ExpressInteractionAd.setLoadTime(controller, System.currentTimeMillis());
        if (callback != null) {
            callback.onReady();
        }
    }
}
