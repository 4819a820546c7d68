/*
 * Answers a listener from stored rows on a pool thread, passing the rows with total size 0 and
 * then calling onFinish, for a type whose scan has already reported.
 */
package app.base.sdk;

import java.util.List;

public class FileInfoListNotifier implements Runnable {
    public final CleanFileManager cleanManager;
    public final FileInfoListener listener;
    public final int cleanType;
    public final List fileInfos;
    public FileInfoListNotifier(CleanFileManager cleanManager, FileInfoListener listener, int cleanType, List fileInfos) {
        this.cleanManager = cleanManager;
        this.listener = listener;
        this.cleanType = cleanType;
        this.fileInfos = fileInfos;
    }

    @Override
    public void run() {
        listener.onFileInfoList(cleanType, fileInfos, 0);
        listener.onFinish();
    }
}
