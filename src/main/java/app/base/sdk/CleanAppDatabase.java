/*
 * Room database over the file_info table of FileInfo rows, read and written through fileInfoDao().
 */
package app.base.sdk;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {FileInfo.class}, version = 1, exportSchema = false)
public abstract class CleanAppDatabase extends RoomDatabase {
    public abstract FileInfoDao fileInfoDao();
}
