/*
 * Main-thread runnable that passes a type's total size to onTypeSize; CleanScanTask posts it
 * before that type's progress notice, for fresh and cached scans alike.
 */
package app.base.sdk;

public class SizeNotifyTask implements Runnable {
    public final CleanScanTask scanTask;
    public final int typeId;
    public final long totalSize;

    public SizeNotifyTask(CleanScanTask scanTask, int typeId, long totalSize) {

        this.scanTask = scanTask;
        this.typeId = typeId;
        this.totalSize = totalSize;

    }

    @Override
    public void run() {

        scanTask.listener.onTypeSize(typeId, totalSize);
    }
}
