package app.base.sdk;

import java.io.Serializable;

/**
 * A scanned file as the clean screens show it: the stored row plus its day and selection.
 */
public class CleanData extends FileInfo implements Serializable {
    private long fileTime;
    private boolean select;

    /** Takes over the row's id, path, type and scan time, so deleting this removes that row. */
    public void cloneFromFileInfo(FileInfo info) {
        id = info.id;
        path = info.path;
        name = info.name;
        size = info.size;
        lastModified = info.lastModified;
        type = info.type;
        time = info.time;
    }

    public long getFileSize() {
        return size;
    }

    public void setFileSize(long fileSize) {
        size = fileSize;
    }

    public void setFileName(String fileName) {
        name = fileName;
    }

    public String getFilePath() {
        return path;
    }

    public void setFilePath(String filePath) {
        path = filePath;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    /** Start of the day the file was last modified. */
    public long getFileTime() {
        return fileTime;
    }

    public void setFileTime(long fileTime) {
        this.fileTime = fileTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
