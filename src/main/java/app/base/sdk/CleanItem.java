/*
 * A list of scanned files that share a day or a size tag, with its total and selected sizes.
 */
package app.base.sdk;

import java.util.List;

/**
 * The files of one category that share a day or a size tag.
 */
public class CleanItem {
    private List<CleanData> cleanDataList;
    /**
     * Both sizes are set by the caller and are not recomputed when the list or a file's selection
     * changes.
     */
    private long totalSize;
    private long curSize;

    public List<CleanData> getCleanDataList() {
        return cleanDataList;
    }

    public void setCleanDataList(List<CleanData> cleanDataList) {
        this.cleanDataList = cleanDataList;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getCurSize() {
        return curSize;
    }

    public void setCurSize(long curSize) {
        this.curSize = curSize;
    }
}
