/*
 * Runs a delete request on an io thread: it deletes the files from disk, removes their rows in one
 * transaction, then emits the rows still stored for the type so listeners can refresh.
 */
package app.base.sdk;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class DeleteTask implements ObservableOnSubscribe<CleanTask> {
    public final int cleanType;
    public final CleanFileManager cleanManager;
    public final List<FileInfo> fileInfos;
    public final List<FileInfo> extraFileInfos;

    public DeleteTask(CleanFileManager cleanManager, List<FileInfo> fileInfos, List<FileInfo> extraFileInfos, int cleanType) {
        this.cleanManager = cleanManager;
        this.fileInfos = fileInfos;
        this.extraFileInfos = extraFileInfos;
        this.cleanType = cleanType;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<CleanTask> emitter) throws Throwable {
        for (FileInfo info : fileInfos) {
            FileScanUtils.deleteFile(info.getPath());
        }
        List<FileInfo> fileInfoList = new ArrayList<>();
        // The copy is taken before the extras are added, so the per-path pass in DbDeleteRunnable
        // covers only files really deleted.
        fileInfoList.addAll(fileInfos);
        // extra entries are only removed from the database, their files are kept
        if (extraFileInfos != null && extraFileInfos.size() > 0) {
            // Appends to the list the caller passed in; DbDeleteRunnable reads it as
            // task.fileInfos.
            fileInfos.addAll(extraFileInfos);
        }
        CleanDatabase.getInstance().getAppDatabase().runInTransaction(new DbDeleteRunnable(this,fileInfoList));
        List<FileInfo> list = CleanDatabase.getInstance().getAppDatabase().fileInfoDao().queryByType(cleanType);
        // Carries no scan status, a total size of 0 and the default query operate type.
        emitter.onNext(new CleanTask(cleanType, list, null));
        emitter.onComplete();

    }
}
