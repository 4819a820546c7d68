/*
 * Finishes deleteFiles(Integer[]) on the main thread: after the io task has deleted the files, it
 * removes their rows from the database and logs the count.
 */
package app.base.sdk;

import android.util.Log;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class DeleteObserver implements Observer<List<FileInfo>> {
    public final CleanFileManager cleanManager;

    public DeleteObserver(CleanFileManager cleanManager) {
        this.cleanManager = cleanManager;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onNext(@NonNull List<FileInfo> fileInfos) {
        // Only the list emitted by the io task is removed, and only after its files were deleted;
        // when the task fails, onError just logs and no rows are removed.
        CleanDatabase.getInstance().getAppDatabase().fileInfoDao().delete(fileInfos);
        Log.e(CleanFileManager.TAG, "已删除：" + fileInfos.size());

    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        Log.e(CleanFileManager.TAG, "已删除：" + throwable.getMessage());
    }

    @Override
    public void onComplete() {
        Log.e(CleanFileManager.TAG, "已删除：完成");
    }
}
