/*
 * Scans the requested cleaning types in array order on a background thread, building or refreshing
 * a CleanGroup for each and caching new ones in CleanDataHelper.sAllCleanList. For an uncached
 * type, FileScanUtils.getFileList fills a date view and a size view and returns the total size. A
 * cached type instead has its date-view entries reselected and its current sizes restored. With a
 * listener, notices go to the main looper in order: a size notice then a progress notice per type,
 * and one completion notice at the end.
 */
package app.base.sdk;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

public final class CleanScanTask implements Runnable {
    public final int[] typeIds;
    public final CleanScanListener listener;

    public CleanScanTask(int[] typeIds, CleanScanListener listener) {

        this.typeIds = typeIds;
        this.listener = listener;
    }

    @Override
    public void run() {

        int i = 0;
        while (i < typeIds.length) {

            int typeId = typeIds[i];
            // get with a null default returns null for uncached types, which sends them to a full
            // scan.
            CleanGroup group = CleanDataHelper.sAllCleanList.get(typeId, null);

            if (group == null) {

                group = new CleanGroup();
                SparseArray<CleanItem> itemsByTime = new SparseArray<>();
                SparseArray<CleanItem> itemsBySize = new SparseArray<>();

                // The type's paths from CLEAN_FILE_LIST are resolved against the external storage
                // root, and the listener is handed to the scan as well.
                long totalSize = FileScanUtils.getFileList(
                        Environment.getExternalStorageDirectory().getAbsolutePath(),
                        CleanDataHelper.CLEAN_FILE_LIST.get(typeId),
                        itemsByTime,
                        itemsBySize,
                        listener
                );

                if (listener != null) {

                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    // Posting keeps listener calls off this worker thread. Posts from one thread
                    // to one looper run in the order they were made.
                    mainHandler.post(new SizeNotifyTask(this, typeId, totalSize));

                }

                group.setTotalSize(totalSize);
                group.setCurSize(totalSize);
                group.setCleanItemSparseArray(itemsByTime);
                group.setCleanItemBySize(itemsBySize);

                CleanDataHelper.sAllCleanList.append(typeId, group);

            } else {

                // Already scanned: select everything again and restore the sizes
                for (int ix = 0; ix < group.getCleanItemSparseArray().size(); ix++) {

                    CleanItem item = group.getCleanItemSparseArray().valueAt(ix);

                    for (CleanData data : item.getCleanDataList()) {
                        data.setSelect(true);
                    }

                    // Restores the bucket's current size to its total, matching the state where
                    // every entry is selected.
                    item.setCurSize(item.getTotalSize());
                }

                group.setCurSize(group.getTotalSize());

                if (listener != null) {

                    long total = group.getTotalSize();
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new SizeNotifyTask(this, typeId, total));

                }
            }

            // Marks the group as initialized whether it was just scanned or taken from the cache.
            group.setInit(true);

            if (listener != null) {

                Handler mainHandler = new Handler(Looper.getMainLooper());
                // i is this type's zero-based position in typeIds, not the type id.
                mainHandler.post(new ProgressNotifyTask(this, typeId, i));

            }

            i++;
        }

        if (listener != null) {

            Handler mainHandler = new Handler(Looper.getMainLooper());
            // Posted after every type's notices, so onAllFinished is the last call the listener
            // gets from this scan.
            mainHandler.post(new CompleteNotifyTask(this));

        }
    }
}
