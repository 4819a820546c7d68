/*
 * Handles an AdPreloader's delayed messages on the given looper. MSG_TIMEOUT fails the pending
 * callback, drops all callbacks and clears loading. MSG_SHOW displays the loaded ad for the
 * pending callback when the activity is still usable.
 */
package app.base.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Map;

public class AdTimeoutHandler extends Handler {

    public final AdPreloader host;

    /**
     * The looper decides which thread runs handleMessage, and with it the thread that callbacks
     * and AdShowHelper.show run on.
     */
    public AdTimeoutHandler(AdPreloader host, Looper looper) {

        super(looper);
        this.host = host;
    }

    @Override
    public void handleMessage(Message msg) {

        super.handleMessage(msg);

        switch (msg.what) {

            case AdPreloader.MSG_TIMEOUT: {

                Map<String, AdInterstitialCallback> map =
                        AdPreloader.getCallbacks(host);

                String key =
                        AdPreloader.getPendingKey(host);

                AdInterstitialCallback cb =
                        map.get(key);

                if (cb != null) {

                    // Uses Integer.MIN_VALUE as the error code instead of one supplied by the SDK.
                    cb.fail(
                            Integer.MIN_VALUE,
                            "\u663e\u793a\u8d85\u65f6"
                    );

                }

                // Clears every registered callback, not just the pending one, so no waiter
                // survives a timeout.
                AdPreloader.getCallbacks(host).clear();
                AdPreloader.setLoading(host, false);

                break;
            }

            case AdPreloader.MSG_SHOW: {

                // With no activity, or one that is finishing, the message is dropped and the
                // callback is neither shown nor failed.
                if (
                        AdPreloader.getActivity(host) != null
                                && !AdPreloader.getActivity(host).isFinishing()
                ) {

                    Map<String, AdInterstitialCallback> map =
                            AdPreloader.getCallbacks(host);

                    String key =
                            AdPreloader.getPendingKey(host);

                    AdInterstitialCallback cb =
                            map.get(key);

                    if (cb != null) {

                        AdShowHelper.show(
                                AdPreloader.getActivity(host),
                                host.adUnitId
                        );

                        cb.show();
                    }
                }

                break;
            }
        }
    }
}
