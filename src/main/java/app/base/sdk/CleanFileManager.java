/*
 * Keeps one cleaning manager that scans every clean type in the background and routes the results
 * to listeners. initCleanData starts one ScanTask per ALL_TYPE entry on io threads, and a
 * ScanSubscriber observes each one on the main thread. Listeners added through loadCleanFileData
 * wait in sListeners under their type and get each result on the thread pool. When the last scan
 * finishes, allComplete sends onFinish to all of them, and the deleteFiles methods report the rows
 * left by the same route.
 */
package app.base.sdk;

import android.app.Application;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.annotation.Keep;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point for scanning, listener registration per clean type, and deletion. Listeners live in
 * the static sListeners keyed by clean type.
 */
@Keep
public class CleanFileManager implements CleanType {
    public static final String TAG = "CleanFileManager";
    public static volatile CleanFileManager sInstance;
    /**
     * Static, so every instance shares one map from clean type to listeners, as do ScanSubscriber,
     * ObserverNotifier and the scanners ScanTask calls.
     */
    public static SparseArray<List<FileInfoListener>> sListeners = new SparseArray<>();
    public static final long MAX_WAIT_TIME = 5000L;
    public SparseBooleanArray initArray = new SparseBooleanArray();
    public boolean initAll = false;
    /**
     * Counts the scans finished in the current run; each ScanTask raises it under this object's
     * monitor, and the one that reaches ALL_TYPE.length completes the run.
     */
    public int mCount = 0;

    public static CleanFileManager getInstance() {
        if (sInstance == null) {
            synchronized (CleanFileManager.class) {
                if (sInstance == null) {
                    sInstance = new CleanFileManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 预扫描垃圾文件
     */
    public void initCleanData(Application application, ScanCompleteListener scanListener) {
        // Resets the flags and the count before any task starts, so a new run again counts from 0
        // to ALL_TYPE.length.
        initAll = true;
        initArray.clear();
        mCount = 0;
        for (int cleanType : ALL_TYPE) {
            Observable.create(new ScanTask(CleanFileManager.this,cleanType,application))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ScanSubscriber(this,scanListener));
        }
    }

    public boolean isInit(int cleanType) {
        return initArray.get(cleanType);
    }

    public static void allComplete() {
        // Each inner loop always reads the list head, because after a removal j drops to -1 and is
        // raised back to 0. With [A, null, B], A gets onFinish and is removed, the null is
        // removed, then B is served, so the list ends empty but stays in the map.
        for (int i = 0; i < sListeners.size(); i++) {
            List<FileInfoListener> fileInfoListenerList = sListeners.valueAt(i);
            if (fileInfoListenerList != null) {
                for (int j = 0; j < fileInfoListenerList.size(); j++) {
                    FileInfoListener listener = fileInfoListenerList.get(j);
                    if (listener != null) {
                        listener.onFinish();
                        fileInfoListenerList.remove(listener);
                        j--;
                    } else {
                        fileInfoListenerList.remove(null);
                        j--;
                    }

                }
            }
        }
        Log.e(TAG, "Scan data end------------------");
    }

    /**
     * Does nothing unless initCleanData has set initAll. The listener stays registered even when
     * answered at once, so later results for its type and allComplete's onFinish still reach it.
     */
    public void loadCleanFileData(int cleanType, FileInfoListener fileInfoListener) {
        if (initAll) {
            List<FileInfoListener> observerList = sListeners.get(cleanType);
            if (observerList == null) {
                observerList = new ArrayList<>();
                sListeners.append(cleanType, observerList);
            }
            observerList.add(fileInfoListener);
            if (initArray.get(cleanType)) { //判断该类型扫描是否已经结束
                Log.e("CleanManager", "initArray...." + cleanType);
                // The query runs on the calling thread; only the callback moves to the pool, where
                // the listener gets the rows with size 0 and then onFinish.
                List<FileInfo> list = CleanDatabase.getInstance().getAppDatabase().fileInfoDao().queryByType(cleanType);
                ThreadPools.getThreadPool().execute(new FileInfoListNotifier(this, fileInfoListener, cleanType, list));
            }
        }

    }

    public void deleteFiles(List<FileInfo> fileList, int cleanType) {
        deleteFiles(fileList, null, cleanType);
    }

    /**
     * arr must hold at least five types, since arr[0] through arr[4] go to queryByTypes;
     * DeleteObserver removes the rows after the files are gone.
     */
    public void deleteFiles(Integer[] arr) {
        Observable.create((ObservableOnSubscribe<List<FileInfo>>) emitter -> {
            List<FileInfo> fileList = new ArrayList<>();
            List<FileInfo> list = CleanDatabase.getInstance().getAppDatabase().fileInfoDao().queryByTypes(arr[0], arr[1], arr[2], arr[3], arr[4]);
            fileList.addAll(list);
            for (FileInfo info : fileList) {
                FileScanUtils.deleteFile(info.getPath());
            }
            emitter.onNext(fileList);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteObserver(this));

    }

    public void deleteFiles(List<FileInfo> fileList, List<FileInfo> extraFileInfos, int cleanType) {
        Observable.create(new DeleteTask(this, fileList, extraFileInfos, cleanType))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MainThreadObserver(this));
    }

    /**
     * The listener runs on a pool thread and gets only onFileInfoList, never onFinish.
     */
    public static void postCleanFile(FileInfoListener listener, CleanTask task) {
        ThreadPools.getThreadPool().execute(new FileInfoNotifier(listener, task));
    }

    public void destroy(int cleanType) {
        List<FileInfoListener> fileObserverList = sListeners.get(cleanType);
        if (fileObserverList != null) {
            fileObserverList.clear();
        }
    }
}
