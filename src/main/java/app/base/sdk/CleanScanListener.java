package app.base.sdk;

/**
 * Progress of a CleanScanTask, delivered on the main looper.
 */
public interface CleanScanListener {
    void onTypeSize(int typeId, long totalSize);

    /** index is the position in the scanned typeIds array. */
    void onTypeFinished(int typeId, int index);

    void onAllFinished();
}
