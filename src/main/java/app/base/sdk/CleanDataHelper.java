/*
 * Builds and prunes the cleanup model. init maps each cleaning type to relative folder paths;
 * initWXCleanData scans them on a pool thread through CleanScanTask, which caches results in
 * sAllCleanList. The getDataFromInfoList methods build a CleanGroup from a plain file list. A
 * CleanGroup holds CleanItem buckets keyed by date or by size tag, and each CleanData entry
 * carries a selected flag. The delete methods remove selected entries, subtract their sizes from
 * item and group totals, drop emptied buckets and zero current sizes; cleanFile also deletes the
 * files unless AppConfig.dryRun is set.
 */
package app.base.sdk;

import android.os.Environment;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.annotation.Keep;

import app.config.AppConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Keep
public class CleanDataHelper {
    public static final int TYPE_WX_FILE_AUDIO = 8;

    public static final int TYPE_WX_FILE_EMOJI = 7;
    public static final int TYPE_WX_FILE_IMAGE = 5;
    public static final int TYPE_WX_FILE_RECEIVE = 10;
    public static final int TYPE_WX_FILE_SAVE_VIDEO_IMAGE = 9;
    public static final int TYPE_WX_FILE_VIDEO = 6;

    public static final int TYPE_WX_FRIEND = 4;
    public static final int TYPE_WX_OTHER = 3;
    public static final int TYPE_WX_RUBBISH = 1;
    /**
     * Relative folder paths per type, filled by init; CleanScanTask resolves them against the
     * external storage root.
     */
    public static final SparseArray<String[]> CLEAN_FILE_LIST = new SparseArray<>();
    /**
     * Maps type ids 3 through 11 to the values 0, 1 or 2; it is filled once in the static block.
     */
    public static final SparseIntArray CLEAN_TYPE_LIST = new SparseIntArray();
    /**
     * Scan cache by type id: CleanScanTask adds a group on the first scan of a type and reuses
     * that entry on later scans.
     */
    public static SparseArray<CleanGroup> sAllCleanList;

    static {
        CLEAN_TYPE_LIST.append(3, 0);
        CLEAN_TYPE_LIST.append(4, 1);
        CLEAN_TYPE_LIST.append(5, 1);
        CLEAN_TYPE_LIST.append(6, 1);
        CLEAN_TYPE_LIST.append(7, 2);
        CLEAN_TYPE_LIST.append(8, 1);
        CLEAN_TYPE_LIST.append(9, 0);
        CLEAN_TYPE_LIST.append(10, 1);
        CLEAN_TYPE_LIST.append(11, 0);
        // init runs at class load, so CLEAN_FILE_LIST reflects the account folders present when
        // the class is first used; sAllCleanList is created right after it.
        init();
        sAllCleanList = new SparseArray<>();
    }

    /**
     * Walks the date view and then the size view of the group. Each selected file is deleted from
     * disk unless dryRun is set, then removed from its bucket. Item totals drop by each removed
     * file's size, and the group total is lowered in the by-size pass. Any exception is printed
     * and leaves the group partly cleaned.
     */
    public static void cleanFile(CleanGroup group) {

        try {

            int i = 0;

            while (i < group.getCleanItemSparseArray().size()) {

                CleanItem item = group.getCleanItemSparseArray().valueAt(i);
                Iterator<CleanData> iterator = item.getCleanDataList().iterator();

                while (iterator.hasNext()) {

                    CleanData data = iterator.next();

                    if (data.isSelect()) {

                        if (!AppConfig.dryRun) {
                            FileScanUtils.deleteFile(data.getFilePath());
                        }

                        item.setTotalSize(item.getTotalSize() - data.getFileSize());
                        // Iterator.remove keeps the walk valid while entries are dropped from the
                        // list being iterated.
                        iterator.remove();
                    }
                }

                item.setCurSize(0L);

                if (item.getCleanDataList().size() == 0) {
                    // removeAt shifts later buckets down by one, so i-- followed by i++ revisits
                    // this index, which now holds the next bucket.
                    group.getCleanItemSparseArray().removeAt(i);
                    i--;
                }

                i++;
            }

            int j = 0;

            while (j < group.getCleanItemBySize().size()) {

                CleanItem sizeItem = group.getCleanItemBySize().valueAt(j);
                Iterator<CleanData> sizeIterator = sizeItem.getCleanDataList().iterator();

                while (sizeIterator.hasNext()) {

                    CleanData sizeData = sizeIterator.next();

                    if (sizeData.isSelect()) {

                        if (!AppConfig.dryRun) {
                            FileScanUtils.deleteFile(sizeData.getFilePath());
                        }

                        sizeItem.setTotalSize(sizeItem.getTotalSize() - sizeData.getFileSize());
                        group.setTotalSize(group.getTotalSize() - sizeData.getFileSize());
                        sizeIterator.remove();
                    }
                }

                sizeItem.setCurSize(0L);

                if (sizeItem.getCleanDataList().size() == 0) {
                    // Same index adjustment as in the date pass: j stays put so the bucket that
                    // slid into this slot is checked next.
                    group.getCleanItemBySize().removeAt(j);
                    j--;
                }

                j++;
            }

            // The group's current size is zeroed once both views are processed.
            group.setCurSize(0L);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes selected entries from the date buckets without touching disk and returns them.
     * CleanData entries can go into a FileInfo list only because CleanData is a FileInfo type. On
     * an exception the list holds whatever was removed before it.
     */
    public static List<FileInfo> deleteCleanData(CleanGroup group) {

        List<FileInfo> deletedList = new ArrayList<>();

        try {

            SparseArray<CleanItem> items = group.getCleanItemSparseArray();

            // A group with no date view yields an empty list, with its current size still zeroed.
            if (items == null) {
                group.setCurSize(0L);
                return deletedList;
            }

            int i = 0;

            while (i < items.size()) {

                CleanItem item = items.valueAt(i);

                if (item == null) {
                    i++;
                    continue;
                }

                List<CleanData> dataList = item.getCleanDataList();

                int j = 0;

                while (j < dataList.size()) {

                    // Index-based walk: after a remove, j-- then j++ leaves j on the element that
                    // slid into the freed slot. For [a,b,c] with a and b selected: a is removed at
                    // 0, then b at 0, then c is checked at 0 and kept.
                    CleanData data = item.getCleanDataList().get(j);

                    if (data.isSelect()) {

                        item.setTotalSize(item.getTotalSize() - data.getFileSize());
                        group.setTotalSize(group.getTotalSize() - data.getFileSize());
                        deletedList.add(data);
                        dataList.remove(data);
                        j--;
                    }

                    j++;
                }

                item.setCurSize(0L);

                if (item.getCleanDataList().size() == 0) {
                    // Emptied buckets are removed, with the same i-- step so the next bucket is
                    // not skipped.
                    items.removeAt(i);
                    i--;
                }

                i++;
            }

            group.setCurSize(0L);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return deletedList;
    }

    /**
     * Same walk as deleteCleanData over the size buckets. The date buckets are not touched, so
     * entries removed here can still be listed in the date view.
     */
    public static List<FileInfo> deleteCleanDataBySize(CleanGroup group) {

        List<FileInfo> deletedList = new ArrayList<>();

        try {

            SparseArray<CleanItem> items = group.getCleanItemBySize();

            if (items == null) {
                group.setCurSize(0L);
                return deletedList;
            }

            int i = 0;

            while (i < items.size()) {

                CleanItem item = items.valueAt(i);

                if (item == null) {
                    i++;
                    continue;
                }

                List<CleanData> dataList = item.getCleanDataList();

                int j = 0;

                while (j < dataList.size()) {

                    CleanData data = item.getCleanDataList().get(j);

                    if (data.isSelect()) {

                        item.setTotalSize(item.getTotalSize() - data.getFileSize());
                        group.setTotalSize(group.getTotalSize() - data.getFileSize());
                        deletedList.add(data);
                        dataList.remove(data);
                        j--;
                    }

                    j++;
                }

                item.setCurSize(0L);

                if (item.getCleanDataList().size() == 0) {
                    items.removeAt(i);
                    i--;
                }

                i++;
            }

            group.setCurSize(0L);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return deletedList;
    }

    /**
     * Copies a FileInfo into a new CleanData, preselected. fileTime is DateUtil.getDateEarlyTime
     * of the modified time, and files with the same fileTime land in the same date bucket.
     */
    public static CleanData getCleanData(FileInfo fileInfo) {

        long fileTime = DateUtil.getDateEarlyTime(fileInfo.getLastModified());

        CleanData data = new CleanData();
        data.cloneFromFileInfo(fileInfo);
        data.setFileSize(fileInfo.getSize());
        data.setFileName(fileInfo.getName());
        data.setFilePath(fileInfo.getPath());
        data.setLastModified(fileInfo.getLastModified());
        data.setFileTime(fileTime);
        data.setSelect(true);

        return data;
    }

    /**
     * Groups files into date buckets. Every entry starts selected, so item and group current sizes
     * start equal to their totals. An empty list gives an empty group with both sizes zero.
     */
    public static CleanGroup getDataFromInfoList(List<FileInfo> fileList) {

        CleanGroup group = new CleanGroup();
        SparseArray<CleanItem> items = new SparseArray<>();
        long totalSize = 0L;

        for (FileInfo fileInfo : fileList) {

            long fileTime = DateUtil.getDateEarlyTime(fileInfo.getLastModified());
            totalSize += fileInfo.getSize();

            // Example: a fileTime of 1,700,006,400,000 gives key 17,000,064. The int cast holds
            // for fileTime values below about 2.1e14.
            int key = (int) (fileTime / 100000);
            CleanItem item = items.get(key);

            if (item == null) {
                item = new CleanItem();
                // SparseArray.append falls back to a sorted insert when the key is not the
                // largest, so buckets stay in key order whatever order the files come in.
                items.append(key, item);
            }

            List<CleanData> dataList = item.getCleanDataList();

            // Handles an item whose list is null by attaching a new one before adding.
            if (dataList == null) {
                dataList = new ArrayList<>();
                item.setCleanDataList(dataList);
            }

            item.setCurSize(item.getCurSize() + fileInfo.getSize());
            // The total follows the running current size, so after the loop both equal the
            // bucket's summed file sizes.
            item.setTotalSize(item.getCurSize());
            CleanData data = getCleanData(fileInfo);
            dataList.add(data);
        }

        group.setTotalSize(totalSize);
        group.setCurSize(totalSize);
        group.setCleanItemSparseArray(items);

        return group;
    }

    /**
     * Same as getDataFromInfoList, but buckets by FileScanUtils.getFileSizeTag and stores them as
     * the group's by-size view; the date view is left unset.
     */
    public static CleanGroup getDataFromInfoListBySize(List<FileInfo> fileList) {

        CleanGroup group = new CleanGroup();
        SparseArray<CleanItem> items = new SparseArray<>();
        long totalSize = 0L;

        for (FileInfo fileInfo : fileList) {

            int sizeTag = FileScanUtils.getFileSizeTag(fileInfo.getSize());
            totalSize += fileInfo.getSize();

            CleanItem item = items.get(sizeTag);

            if (item == null) {
                item = new CleanItem();
                items.append(sizeTag, item);
            }

            List<CleanData> dataList = item.getCleanDataList();

            if (dataList == null) {
                dataList = new ArrayList<>();
                item.setCleanDataList(dataList);
            }

            item.setCurSize(item.getCurSize() + fileInfo.getSize());
            item.setTotalSize(item.getCurSize());
            CleanData data = getCleanData(fileInfo);
            dataList.add(data);
        }

        group.setTotalSize(totalSize);
        group.setCurSize(totalSize);
        group.setCleanItemBySize(items);

        return group;
    }

    /**
     * Rebuilds CLEAN_FILE_LIST from fixed paths plus per-account subfolders found under two roots.
     * All paths are relative to the external storage root. Types whose lists get only account
     * paths end up with empty arrays when no account folders exist.
     */
    public static void init() {

        // Starts from an empty map so each call reflects the account folders present at that
        // moment.
        CLEAN_FILE_LIST.clear();

        List<String> paths0 = new ArrayList<>();
        paths0.add("/Tencent/MicroMsg/.tmp");
        paths0.add("/Tencent/MicroMsg/crash");
        paths0.add("/Tencent/MicroMsg/Cache");
        paths0.add("/Tencent/MicroMsg/CDNTemp");
        paths0.add("/Tencent/MicroMsg/CheckResUpdate");
        paths0.add("/Tencent/MicroMsg/diskcache");
        paths0.add("/Tencent/MicroMsg/FailMsgFileCache");
        paths0.add("/Tencent/MicroMsg/handler");
        paths0.add("/Tencent/MicroMsg/locallog");
        paths0.add("/Tencent/MicroMsg/spltrace");
        paths0.add("/Tencent/MicroMsg/sns_ad_landingpages");
        paths0.add("/Tencent/MicroMsg/vusericon");
        paths0.add("/Tencent/MicroMsg/wallet");
        paths0.add("/android/data/com.tencent.mm/MicroMsg/wallet");
        paths0.add("/Tencent/MicroMsg/WebviewCache");
        paths0.add("/Tencent/MicroMsg/xlog");

        List<String> paths3 = new ArrayList<>();
        paths3.add("/Tencent/MicroMsg/wxacache");
        paths3.add("/Tencent/MicroMsg/wxafiles");

        List<String> paths4 = new ArrayList<>();
        List<String> paths5 = new ArrayList<>();
        paths5.add("/Android/data/com.tencent.mm/files/VideoCache");

        List<String> paths6 = new ArrayList<>();
        List<String> paths7 = new ArrayList<>();
        List<String> paths8 = new ArrayList<>();

        File weChatDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Tencent/MicroMsg/");

        if (weChatDir.exists() && weChatDir.isDirectory()) {

            // File.list returns null when the directory cannot be read, hence the null check.
            String[] dirs = weChatDir.list();

            if (dirs != null) {

                for (String d : dirs) {

                    // Account folders are named by a 32-character hash
                    if (d.length() == 32) {

                        // Each path is built by substituting the folder name into the template.
                        // The same image folder is added to both the rubbish list and the other
                        // list.
                        paths0.add("/Tencent/MicroMsg/ssssss/bizmsg".replace("ssssss", d));
                        paths0.add("/Tencent/MicroMsg/ssssss/openapi".replace("ssssss", d));
                        paths0.add("/Tencent/MicroMsg/ssssss/favorite".replace("ssssss", d));
                        paths0.add("/Tencent/MicroMsg/ssssss/avatar".replace("ssssss", d));
                        paths0.add("/Tencent/MicroMsg/ssssss/brandicon".replace("ssssss", d));
                        paths0.add("/Tencent/MicroMsg/ssssss/image".replace("ssssss", d));

                        paths3.add("/Tencent/MicroMsg/ssssss/image".replace("ssssss", d));
                        paths4.add("/Tencent/MicroMsg/ssssss/sns".replace("ssssss", d));
                        paths5.add("/Tencent/MicroMsg/ssssss/video".replace("ssssss", d));
                        paths6.add("/Tencent/MicroMsg/ssssss/image2".replace("ssssss", d));
                        paths7.add("/Tencent/MicroMsg/ssssss/voice2".replace("ssssss", d));
                        paths8.add("/Tencent/MicroMsg/ssssss/emoji".replace("ssssss", d));
                    }
                }
            }
        }

        // The second root adds no bizmsg or image entries to the rubbish list, but adds an extra
        // cache sns path to the friend list.
        File dataDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/android/data/com.tencent.mm/MicroMsg/");

        if (dataDir.exists() && dataDir.isDirectory()) {

            String[] dirs = dataDir.list();

            if (dirs != null) {

                for (String d : dirs) {

                    if (d.length() == 32) {

                        paths0.add("/android/data/com.tencent.mm/MicroMsg/ssssss/openapi".replace("ssssss", d));
                        paths0.add("/android/data/com.tencent.mm/MicroMsg/ssssss/favorite".replace("ssssss", d));
                        paths0.add("/android/data/com.tencent.mm/MicroMsg/ssssss/avatar".replace("ssssss", d));
                        paths0.add("/android/data/com.tencent.mm/MicroMsg/ssssss/brandicon".replace("ssssss", d));

                        paths3.add("/android/data/com.tencent.mm/MicroMsg/ssssss/image".replace("ssssss", d));
                        paths4.add("/android/data/com.tencent.mm/MicroMsg/ssssss/sns".replace("ssssss", d));
                        paths4.add("/android/data/com.tencent.mm/cache/ssssss/sns".replace("ssssss", d));
                        paths5.add("/android/data/com.tencent.mm/MicroMsg/ssssss/video".replace("ssssss", d));
                        paths6.add("/android/data/com.tencent.mm/MicroMsg/ssssss/image2".replace("ssssss", d));
                        paths7.add("/android/data/com.tencent.mm/MicroMsg/ssssss/voice2".replace("ssssss", d));
                        paths8.add("/android/data/com.tencent.mm/MicroMsg/ssssss/emoji".replace("ssssss", d));
                    }
                }
            }
        }

        // Each list is copied into a String array keyed by a CleanType constant.
        CLEAN_FILE_LIST.append(CleanType.TYPE_WX_RUBBISH, paths0.toArray(new String[paths0.size()]));
        CLEAN_FILE_LIST.append(CleanType.TYPE_WX_OTHER, paths3.toArray(new String[paths3.size()]));
        CLEAN_FILE_LIST.append(CleanType.TYPE_WX_FRIEND, paths4.toArray(new String[paths4.size()]));
        CLEAN_FILE_LIST.append(CleanType.TYPE_WX_FILE_VIDEO, paths5.toArray(new String[paths5.size()]));
        CLEAN_FILE_LIST.append(CleanType.TYPE_WX_FILE_IMAGE, paths6.toArray(new String[paths6.size()]));

        String[] weChatPath = new String[]{
                "/Tencent/MicroMsg/WeiXin"
        };

        // The saved video and image type scans the single WeiXin folder, which the receive type
        // below also lists, so both types cover it.
        CLEAN_FILE_LIST.append(CleanType.TYPE_WX_FILE_SAVE_VIDEO_IMAGE, weChatPath);
        CLEAN_FILE_LIST.append(CleanType.TYPE_WX_FILE_AUDIO, paths7.toArray(new String[paths7.size()]));
        CLEAN_FILE_LIST.append(CleanType.TYPE_WX_FILE_EMOJI, paths8.toArray(new String[paths8.size()]));

        String[] allPath = new String[]{
                "/Tencent/MicroMsg/WeiXin",
                "/Tencent/MicroMsg/Download",
                "/Tencent/MicroMsg/game",
                "/Tencent/MicroMsg/music",
                "/android/data/com.tencent.mm/MicroMsg/Download",
                "/android/data/com.tencent.mm/MicroMsg/game",
                "/android/data/com.tencent.mm/MicroMsg/music"
        };

        CLEAN_FILE_LIST.append(CleanType.TYPE_WX_FILE_RECEIVE, allPath);
    }

    /**
     * Returns at once. The scan and the cache updates run on a pool thread, and listener calls
     * arrive on the main thread.
     */
    public static void initWXCleanData(int[] typeIds, CleanScanListener listener) {
        ThreadPools.getThreadPool().execute(new CleanScanTask(typeIds, listener));
    }
}
