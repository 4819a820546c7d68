package app.base.sdk;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * Rows of the scanned files, by clean type and by path.
 */
@Dao
public interface FileInfoDao {
    @Query("SELECT * FROM file_info WHERE type = :type")
    List<FileInfo> queryByType(int type);

    @Query("SELECT * FROM file_info WHERE type IN (:types)")
    List<FileInfo> queryByTypes(int... types);

    @Query("SELECT * FROM file_info WHERE path = :path")
    List<FileInfo> queryByPath(String path);

    /** Drops the rows an earlier scan of this type left. */
    @Query("DELETE FROM file_info WHERE type = :type AND time < :time")
    void deleteOutdated(int type, long time);

    @Insert
    void insert(List<FileInfo> list);

    @Delete
    void delete(List<FileInfo> list);
}
