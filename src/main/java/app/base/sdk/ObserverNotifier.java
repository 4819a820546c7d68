/*
 * Runs on the main thread for a delete result and posts the task to each listener registered for
 * its type.
 */
package app.base.sdk;

import android.util.Log;

import java.util.List;

public class ObserverNotifier implements Runnable {
    public final MainThreadObserver observer;
    public final CleanTask task;

    public ObserverNotifier(MainThreadObserver observer, CleanTask task) {
        this.observer = observer;
        this.task = task;
    }

    @Override
    public void run() {
        List<FileInfoListener> fileObserverList = CleanFileManager.sListeners.get(task.mCleanType);
        if (fileObserverList != null) {
            // A null entry is removed and i steps back so the element shifted into its slot is
            // still visited: [A, null, B] posts A, drops the null, then posts B.
            for (int i = 0; i < fileObserverList.size(); i++) {
                FileInfoListener fileInfoListener = fileObserverList.get(i);
                Log.e("CleanManager", "fileObserverList.size()..." + (fileInfoListener != null));
                if (fileInfoListener != null) {
                    CleanFileManager.postCleanFile(fileInfoListener, task);
                } else {
                    fileObserverList.remove(null);
                    i--;
                }

            }
        }
    }
}
