package app.base.sdk;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One scanned file, stored as a row of the clean database with the clean type and the time of
 * the scan that found it.
 */
@Entity(tableName = "file_info", indices = {@Index("type"), @Index("path")})
public class FileInfo implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String path;
    public String name;
    public long size;
    public long lastModified;
    public int type;
    public long time;

    public FileInfo() {
    }

    @Ignore
    public FileInfo(String path, String name, long size, long lastModified, int type, long time) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.lastModified = lastModified;
        this.type = type;
        this.time = time;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public long getLastModified() {
        return lastModified;
    }
}
