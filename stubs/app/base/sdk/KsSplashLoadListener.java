// Stand-in for the ad SDK's bridge from the Kuaishou splash load to KsSplashAdListener.
package app.base.sdk;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsLoadManager;

public class KsSplashLoadListener implements KsLoadManager.SplashScreenAdListener {

    public final SplashAdHelper helper;
    public final KsSplashAdListener listener;

    public KsSplashLoadListener(SplashAdHelper helper, KsSplashAdListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String msg) {
        listener.onError(code, msg);
    }

    @Override
    public void onSplashScreenAdLoad(Fragment adFragment) {
        listener.onSplashAdLoad(0, adFragment);
    }
}
