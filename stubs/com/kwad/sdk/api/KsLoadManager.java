// Stand-in for the Kuaishou ad SDK's load manager interface.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public interface KsLoadManager {

    void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener);

    interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onSplashScreenAdLoad(Fragment adFragment);
    }
}
