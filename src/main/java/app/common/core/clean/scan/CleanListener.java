package app.common.core.clean.scan;

import app.base.sdk.CleanTask;

/**
 * What a clean screen hears from its scan, one call per category (from a worker thread).
 */
public interface CleanListener {
    void onScanResult(int categoryId, CleanTask task);

    void onScanEmpty(int categoryId, CleanTask task);
}
