/*
 * Runnable posted by MainAdListener after a load error. It starts another load for the same
 * manager and source.
 */
package app.ads;

public class RetryTask implements Runnable {

    public final MainAdListener listener;

    public RetryTask(MainAdListener l) {
      this.listener = l;
    }

    @Override
    public void run() {
      MainAdManager.requestLoad(listener.manager, listener.placement);
    }
}
