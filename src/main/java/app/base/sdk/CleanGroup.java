/*
 * Holds one clean category's files in two ways, as CleanItems grouped per day and per size tag,
 * with totals the caller keeps; nothing here computes them.
 */
package app.base.sdk;

import android.util.SparseArray;

/**
 * One clean category: its files grouped by day and, where built, by size tag.
 */
public class CleanGroup {
    /**
     * Both arrays are stored as passed, not copied, and stay null until set, so later changes the
     * caller makes show through the getters.
     */
    private SparseArray<CleanItem> cleanItemSparseArray;
    private SparseArray<CleanItem> cleanItemBySize;
    /**
     * totalSize and curSize are not derived from the items, so whoever changes the selection must
     * also update curSize.
     */
    private long totalSize;
    private long curSize;
    private boolean init;

    public SparseArray<CleanItem> getCleanItemSparseArray() {
        return cleanItemSparseArray;
    }

    public void setCleanItemSparseArray(SparseArray<CleanItem> cleanItemSparseArray) {
        this.cleanItemSparseArray = cleanItemSparseArray;
    }

    public SparseArray<CleanItem> getCleanItemBySize() {
        return cleanItemBySize;
    }

    public void setCleanItemBySize(SparseArray<CleanItem> cleanItemBySize) {
        this.cleanItemBySize = cleanItemBySize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    /** Size of the selected files. */
    public long getCurSize() {
        return curSize;
    }

    public void setCurSize(long curSize) {
        this.curSize = curSize;
    }

    public void setInit(boolean init) {
        this.init = init;
    }
}
