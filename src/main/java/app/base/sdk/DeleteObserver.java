package app.base.sdk;

import android.util.Log;

import f.a.a.b.f_2;
import f.a.a.c.p0;

import java.util.List;

/**
 * Handles the batch delete by type. By the time onNext runs, the files are already gone from disk,
 * and it drops their database rows.
 */
public class DeleteObserver implements p0<List<FileInfo>> {
    public final CleanFileManager cleanManager;

    public DeleteObserver(CleanFileManager cleanManager) {
        this.cleanManager = cleanManager;
    }

    @Override
    public void onSubscribe(@f_2 f.a.a.d.f_2 d) {

    }

    @Override
    public void onNext(@f_2 List<FileInfo> fileInfos) {
        CleanDatabase.getInstance().getAppDatabase().fileInfoDao().delete(fileInfos);
        Log.e(CleanFileManager.TAG, "已删除：" + fileInfos.size());

    }

    @Override
    public void onError(@f_2 Throwable throwable) {
        // Only logs. The database rows are kept.
        Log.e(CleanFileManager.TAG, "已删除：" + throwable.getMessage());
    }

    @Override
    public void onComplete() {
        Log.e(CleanFileManager.TAG, "已删除：完成");
    }
}
