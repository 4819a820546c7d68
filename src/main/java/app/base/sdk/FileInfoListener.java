package app.base.sdk;

import java.util.List;

/**
 * Receives the files of one clean type, on a ThreadPools thread.
 */
public interface FileInfoListener {
    void onFileInfoList(int cleanType, List<FileInfo> list, long totalSize);

    void onFinish();
}
