// Stand-in for the ad SDK's download-progress listener of an express interaction ad.
package app.base.sdk;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class DownloadListenerAdapter implements TTAppDownloadListener {

    public final ExpressInteractionAd controller;

    public DownloadListenerAdapter(ExpressInteractionAd controller) {
        this.controller = controller;
    }
}
