/*
 * Carries one clean type's file list, total size, scan status and operate type from a scan or
 * delete to the listeners.
 */
package app.base.sdk;

import androidx.annotation.Keep;

import clean.engine.core.scan.ScanStatus;

import java.util.ArrayList;
import java.util.List;

@Keep
public class CleanTask {
    public OperateType mOperateType = OperateType.query;
    public int mCleanType;
    public List<FileInfo> mInfoList;
    public ScanStatus mScanStatus;
    public long mTotalSize;

    public long getTotalSize() {
        return mTotalSize;
    }

    public void setTotalSize(long totalSize) {
        this.mTotalSize = totalSize;
    }

    public CleanTask(int cleanType, List<FileInfo> infoList, ScanStatus scanStatus) {
        this.mCleanType = cleanType;
        // A null list leaves mInfoList null; otherwise the task keeps its own ArrayList copy.
        if (infoList != null) {
            mInfoList = new ArrayList<>();
            mInfoList.addAll(infoList);
        }
        this.mScanStatus = scanStatus;
    }

    /**
     * Keeps the type and scan status but takes the new list; mTotalSize is not carried over and
     * stays 0.
     */
    public static CleanTask convertToDeleteInstance(CleanTask task, List<FileInfo> infoList) {
        CleanTask cleanTask = new CleanTask(task.mCleanType, infoList, task.mScanStatus);
        cleanTask.mOperateType = OperateType.delete;
        return cleanTask;
    }
}
