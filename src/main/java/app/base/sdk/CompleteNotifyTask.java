/*
 * Main-thread runnable that tells the scan listener every requested type has been processed.
 */
package app.base.sdk;

public class CompleteNotifyTask implements Runnable {
    public final CleanScanTask scanTask;

    public CompleteNotifyTask(CleanScanTask scanTask) {

        this.scanTask = scanTask;
    }

    @Override
    public void run() {
        scanTask.listener.onAllFinished();
    }
}
