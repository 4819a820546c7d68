/*
 * Delivers one CleanTask's type, list and total size to one listener when
 * CleanFileManager.postCleanFile runs it on the thread pool.
 */
package app.base.sdk;

public final class FileInfoNotifier implements Runnable {
    public final FileInfoListener listener;
    public final CleanTask task;

    public FileInfoNotifier(FileInfoListener listener, CleanTask task) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public void run() {
        listener.onFileInfoList(task.mCleanType, task.mInfoList, task.getTotalSize());
    }
}
