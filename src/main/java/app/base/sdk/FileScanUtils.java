/*
 * Turns folder trees on external storage into FileInfo rows for the clean engine, and deletes
 * single files. Every scan entry point ends in the recursive collect. collect adds one FileInfo
 * per accepted file to the caller's list and returns the summed byte length. The entry points
 * differ only in which folders they start from and whether a name-suffix filter applies.
 * getFileList also regroups its rows through CleanDataHelper into by-time and by-size arrays that
 * the caller supplies. The class has no fields, so its calls can run in any order.
 */
package app.base.sdk;

import android.os.Environment;
import android.util.SparseArray;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Walks folders into FileInfo rows and deletes files for the clean engine.
 */
public final class FileScanUtils {
    private FileScanUtils() {
    }

    public static boolean deleteFile(String path) {
        // A null path returns false without touching the file system. Otherwise the result is
        // File.delete's, which is false when nothing was removed.
        return path != null && new File(path).delete();
    }

    /** Size bucket: 0 under 100 KiB, 1 under 1 MiB, 2 under 10 MiB, 3 under 100 MiB, else 4. */
    public static int getFileSizeTag(long size) {
        int tag = 0;
        // Each pass multiplies the limit by ten, starting at 100 * 1024, and the tag < 4 check
        // caps the bucket. For example, 5,000,000 bytes passes 102,400 and 1,024,000 but not
        // 10,240,000, giving tag 2.
        for (long limit = 100 * 1024; tag < 4 && size >= limit; limit *= 10) {
            tag++;
        }
        return tag;
    }

    /**
     * Fills both groupings of the files under root + each relative path (as CleanDataHelper builds
     * them) and returns their total size.
     */
    public static long getFileList(String root, String[] relPaths, SparseArray<CleanItem> byTime,
                                   SparseArray<CleanItem> bySize, CleanScanListener listener) {
        List<FileInfo> files = new ArrayList<>();
        // Type and time are both passed as 0 with recursion on, so every row here carries type 0
        // and time 0.
        long total = getFileInfoList(root, relPaths, files, 0, 0, true, 0, null);
        // Both groupings are built from the same row list, so they hold the same files. Their
        // entries are added into the caller's arrays rather than replacing those arrays.
        copy(CleanDataHelper.getDataFromInfoList(files).getCleanItemSparseArray(), byTime);
        copy(CleanDataHelper.getDataFromInfoListBySize(files).getCleanItemBySize(), bySize);
        return total;
    }

    private static void copy(SparseArray<CleanItem> from, SparseArray<CleanItem> to) {
        for (int i = 0; i < from.size(); i++) {
            // append is fastest when keys arrive in ascending order, as they do when copying in
            // index order. A key that is already in the target has its value replaced.
            to.append(from.keyAt(i), from.valueAt(i));
        }
    }

    /** App caches: the files under each Android/data/<package>/cache folder. */
    public static long getAppDataFile(List<FileInfo> out, int type, long time, boolean recursive,
                                      SparseArray<List<FileInfoListener>> listeners) {
        // listFiles returns null when Android/data is missing or unreadable, and the null check
        // below turns that into a total of 0.
        File[] apps = new File(Environment.getExternalStorageDirectory(), "Android/data").listFiles();
        long total = 0;
        if (apps != null) {
            for (File app : apps) {
                // Each entry's cache child is walked with no suffix filter. A missing cache folder
                // lists as null inside collect and adds nothing.
                total += collect(new File(app, "cache"), out, type, time, recursive, null);
            }
        }
        return total;
    }

    /** Every file under root + each relative path ("/..."); missing folders are skipped. */
    public static long getFileInfoList(String root, String[] relPaths, List<FileInfo> out, int type, long time,
                                       boolean recursive, int depth, SparseArray<List<FileInfoListener>> listeners) {
        long total = 0;
        if (relPaths != null) {
            for (String relPath : relPaths) {
                // The relative path is joined by plain concatenation, so it must start with a
                // separator: root /sdcard plus /DCIM gives /sdcard/DCIM.
                total += collect(new File(root + relPath), out, type, time, recursive, null);
            }
        }
        return total;
    }

    /**
     * Rubbish under root: with mode 2 every file, otherwise the files whose name fits the type
     * (.apk, .tmp/.temp, .log).
     */
    public static long getRubbishData(File root, List<FileInfo> out, int type, long time, boolean recursive,
                                      int mode, int depth) {
        String[] suffixes = null;
        // Mode 2 leaves suffixes null, which makes collect accept every file.
        if (mode != 2) {
            if (type == CleanType.TYPE_APK_FILE) {
                suffixes = new String[]{".apk"};
            } else if (type == CleanType.TYPE_TEMP_FILE) {
                suffixes = new String[]{".tmp", ".temp"};
            } else {
                // Any type other than the apk and temp types falls through to the log suffix.
                suffixes = new String[]{".log"};
            }
        }
        return collect(root, out, type, time, recursive, suffixes);
    }

    private static long collect(File file, List<FileInfo> out, int type, long time, boolean recursive,
                                String[] suffixes) {
        // A plain file is the base case. It is kept when no filter is set or when its lowercased
        // name ends with a listed suffix, so APP.LOG matches .log.
        if (file.isFile()) {
            if (suffixes != null && !endsWith(file.getName().toLowerCase(), suffixes)) {
                return 0;
            }
            // The row takes path, name, length and last-modified time from disk, plus the scan's
            // type and time stamp.
            out.add(new FileInfo(file.getAbsolutePath(), file.getName(), file.length(), file.lastModified(), type, time));
            return file.length();
        }
        // For a path that is not a listable directory, listFiles returns null and the total stays
        // 0.
        File[] children = file.listFiles();
        long total = 0;
        if (children != null) {
            for (File child : children) {
                // Files inside are always taken. Subfolders are entered only when recursive is
                // true, so a non-recursive call reads a single level.
                if (child.isFile() || recursive) {
                    total += collect(child, out, type, time, recursive, suffixes);
                }
            }
        }
        return total;
    }

    private static boolean endsWith(String name, String[] suffixes) {
        for (String suffix : suffixes) {
            // Stops at the first matching suffix. An empty suffix array matches nothing, so it
            // filters out every file.
            if (name.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
