/*
 * Removes the rows of deleted files from the database, run by DeleteTask inside one transaction.
 */
package app.base.sdk;

import java.util.List;

public class DbDeleteRunnable implements Runnable {
    public final DeleteTask task;
    public final List<FileInfo> fileInfos;

    public DbDeleteRunnable(DeleteTask task, List<FileInfo> fileInfos) {
        this.task = task;
        this.fileInfos = fileInfos;
    }

    @Override
    public void run() {
        // task.fileInfos also holds any extra entries DeleteTask appended, so their rows go here
        // too, while the path lookups below cover only the files deleted from disk.
        CleanDatabase.getInstance().getAppDatabase().fileInfoDao().delete(task.fileInfos);
        for (FileInfo info : fileInfos) {
            List<FileInfo> fileInfoList = CleanDatabase.getInstance().getAppDatabase().fileInfoDao().queryByPath(info.getPath());
            if (fileInfoList != null && fileInfoList.size() > 0) {
                CleanDatabase.getInstance().getAppDatabase().fileInfoDao().delete(fileInfoList);
            }

        }
    }
}
