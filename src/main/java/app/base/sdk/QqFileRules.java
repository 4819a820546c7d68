/*
 * Holds, for each TYPE_QQ clean type constant, the folders to scan. Each folder is written
 * relative to external storage with a leading slash, so it can be appended straight to the storage
 * root. The table is filled once in the static block and then read by type key.
 */
package app.base.sdk;

import android.util.SparseArray;

/**
 * QQ folders per clean type, relative to external storage (as CleanDataHelper.CLEAN_FILE_LIST).
 */
public final class QqFileRules {
    /**
     * Keys are the CleanType values appended below; get returns null for a type with no entry.
     */
    public static final SparseArray<String[]> CLEAN_FILE_LIST = new SparseArray<>();

    static {
        // Several types list a folder both under the storage root and under Android/data, so a
        // rule covers either location. A folder that does not exist contributes nothing when
        // scanned.
        CLEAN_FILE_LIST.append(CleanType.TYPE_QQ_RUBBISH, new String[]{
                "/Tencent/MobileQQ/log",
                "/Tencent/MobileQQ/diskcache",
                "/Tencent/MobileQQ/thumb",
                "/Android/data/com.tencent.mobileqq/cache"});
        CLEAN_FILE_LIST.append(CleanType.TYPE_QQ_HEAD, new String[]{
                "/Tencent/MobileQQ/head",
                "/Android/data/com.tencent.mobileqq/Tencent/MobileQQ/head"});
        CLEAN_FILE_LIST.append(CleanType.TYPE_QQ_IMAGE, new String[]{
                "/Tencent/MobileQQ/chatpic",
                "/Tencent/MobileQQ/photo",
                "/Android/data/com.tencent.mobileqq/Tencent/MobileQQ/chatpic"});
        CLEAN_FILE_LIST.append(CleanType.TYPE_QQ_VIDEO, new String[]{
                "/Tencent/MobileQQ/shortvideo",
                "/Android/data/com.tencent.mobileqq/Tencent/MobileQQ/shortvideo"});
        // Each deep type names a single folder.
        CLEAN_FILE_LIST.append(CleanType.TYPE_QQ_DEEP_IMAGE, new String[]{"/Tencent/QQ_Images"});
        CLEAN_FILE_LIST.append(CleanType.TYPE_QQ_DEEP_VIDEO, new String[]{"/Tencent/QQ_Video"});
        CLEAN_FILE_LIST.append(CleanType.TYPE_QQ_DEEP_AUDIO, new String[]{"/Tencent/MobileQQ/ptt"});
        CLEAN_FILE_LIST.append(CleanType.TYPE_QQ_DEEP_FILE, new String[]{"/Tencent/QQfile_recv"});
    }

    private QqFileRules() {
    }
}
