/*
 * Observes one type's ScanTask on the main thread, posts its result to that type's listeners and
 * marks the type as scanned. onComplete ends the whole run. It is reached only from the scan that
 * completes its stream last, or from an error.
 */
package app.base.sdk;

import android.util.Log;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class ScanSubscriber implements Observer<CleanTask> {
    public final ScanCompleteListener scanListener;
    public final CleanFileManager cleanManager;

    public ScanSubscriber(CleanFileManager cleanManager, ScanCompleteListener scanListener) {
        this.cleanManager = cleanManager;
        this.scanListener = scanListener;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        Log.e("CleanManager", "onSubscribe...");
    }

    @Override
    public void onNext(@NonNull CleanTask cleanTask) {
        List<FileInfoListener> fileInfoListenerList = CleanFileManager.sListeners.get(cleanTask.mCleanType);
        if (fileInfoListenerList != null) {
            // Steps i back after removing a null so the element shifted into that slot is still
            // visited.
            for (int i = 0; i < fileInfoListenerList.size(); i++) {
                FileInfoListener fileInfoListener = fileInfoListenerList.get(i);
                if (fileInfoListener != null) {
                    CleanFileManager.postCleanFile(fileInfoListener, cleanTask);
                } else {
                    fileInfoListenerList.remove(null);
                    i--;
                }

            }
        }
        // Set after posting, so a listener registered afterwards through loadCleanFileData is
        // served from the database instead.
        cleanManager.initArray.append(cleanTask.mCleanType, true);
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        // Ends the scan through onComplete, so the listeners and scanListener stop waiting.
        Log.e("CleanManager", "onError...");
        throwable.printStackTrace();
        onComplete();

    }

    @Override
    public void onComplete() {
        Log.e("CleanManager", "onComplete...");
        // allComplete gives onFinish to every listener of every type and empties the lists before
        // the caller's scanListener is told.
        CleanFileManager.allComplete();
        if (this.scanListener != null) {
            scanListener.onScanComplete();
        }

    }
}
