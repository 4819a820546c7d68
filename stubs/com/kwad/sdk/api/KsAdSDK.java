// Stand-in for the Kuaishou ad SDK: every splash load answers "no fill".
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

public class KsAdSDK {

    private static final KsLoadManager LOAD_MANAGER =
            (scene, listener) -> new Handler(Looper.getMainLooper()).post(() -> listener.onError(-1, "no fill"));

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
