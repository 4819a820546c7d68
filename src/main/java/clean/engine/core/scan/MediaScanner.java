/*
 * Reads every video in the external media store into FileInfo records.
 */
package clean.engine.core.scan;

import android.app.Application;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.List;

import app.base.sdk.FileInfo;

/**
 * Reads the phone's videos from the media store.
 */
public final class MediaScanner {
    private MediaScanner() {
    }

    /**
     * Appends one FileInfo per video to out, tagged with type and time, and returns their total
     * bytes. It doesn't clear out first.
     */
    public static long scanMediaFiles(Application application, List<FileInfo> out, int type, long time) {
        String[] columns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_MODIFIED};
        long total = 0;
        // A null cursor just ends the loop, and try-with-resources skips closing a null resource.
        try (Cursor cursor = application.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                long size = cursor.getLong(2);
                // Indexes follow the columns array. DATE_MODIFIED is in seconds, so multiplying by
                // 1000 gives milliseconds.
                out.add(new FileInfo(cursor.getString(0), cursor.getString(1), size, cursor.getLong(3) * 1000, type, time));
                total += size;
            }
        }
        return total;
    }
}
