/*
 * Runnable that AdInterstitialListener.onError posts after a delay to restart loading on the same
 * host, passing the listener's placeId.
 */
package app.base.sdk;

public class AdRetryTask implements Runnable {

    public final AdInterstitialListener listener;

    public AdRetryTask(AdInterstitialListener listener) {

        this.listener = listener;
    }

    @Override
    public void run() {

        AdPreloader.startLoad(
                listener.host,
                0,
                listener.placeId
        );
    }
}
