/*
 * Main-thread runnable that passes one finished type id and its zero-based position in the
 * requested array to the scan listener's onTypeFinished.
 */
package app.base.sdk;

public class ProgressNotifyTask implements Runnable {
    public final CleanScanTask scanTask;
    public final int typeId;
    public final int index;

    public ProgressNotifyTask(CleanScanTask scanTask, int typeId, int index) {
        this.scanTask = scanTask;
        this.typeId = typeId;
        this.index = index;

    }

    @Override
    public void run() {
        scanTask.listener.onTypeFinished(typeId, index);

    }
}
