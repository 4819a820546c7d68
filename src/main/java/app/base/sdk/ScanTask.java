/*
 * Scans one clean type on an io thread and emits the result as a CleanTask. It picks a scanner by
 * type and collects FileInfo entries stamped with the scan's start time. It then replaces the
 * type's stored rows with them and emits the list with its total size. The shared mCount decides
 * which task completes its stream and so ends the whole run.
 */
package app.base.sdk;

import static app.base.sdk.CleanType.*;

import android.app.Application;
import android.os.Environment;
import android.util.Log;
import android.util.Pair;

import clean.engine.core.rules.AdPathRules;
import clean.engine.core.scan.MediaScanner;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ScanTask implements ObservableOnSubscribe<CleanTask> {
    public final int cleanType;
    public final Application application;
    public final CleanFileManager cleanManager;

    public ScanTask(CleanFileManager cleanManager,int cleanType,Application application) {
        this.cleanManager = cleanManager;
        this.cleanType = cleanType;
        this.application = application;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<CleanTask> emitter) throws Throwable {

        // This start time goes to every scanner as the entries' time and to deleteOutdated
        // together with the type.
        long time = System.currentTimeMillis();
        long totalSize = 0;
        List<FileInfo> fileInfoList = new ArrayList<>();
        try {
            switch (cleanType) {
                case TYPE_APP_DATA:
                    totalSize = FileScanUtils.getAppDataFile(fileInfoList, cleanType, time, true,
                            CleanFileManager.sListeners);
                    break;
                case TYPE_WX_RUBBISH:
                case TYPE_WX_OTHER:
                case TYPE_WX_FRIEND:
                case TYPE_WX_FILE_IMAGE:
                case TYPE_WX_FILE_VIDEO:
                case TYPE_WX_FILE_EMOJI:
                case TYPE_WX_FILE_AUDIO:
                case TYPE_WX_FILE_SAVE_VIDEO_IMAGE:
                case TYPE_WX_FILE_RECEIVE:
                    // No size is taken from this call, so totalSize stays 0 for these types; the
                    // QQ and phone video cases below behave the same way.
                    FileScanUtils.getFileInfoList(Environment.getExternalStorageDirectory().getAbsolutePath(), CleanDataHelper.CLEAN_FILE_LIST.get(cleanType), fileInfoList, cleanType, time, true,
                            0, CleanFileManager.sListeners);
                    break;
                case TYPE_QQ_RUBBISH:
                case TYPE_QQ_HEAD:
                case TYPE_QQ_IMAGE:
                case TYPE_QQ_VIDEO:
                case TYPE_QQ_DEEP_IMAGE:
                case TYPE_QQ_DEEP_VIDEO:
                case TYPE_QQ_DEEP_AUDIO:
                case TYPE_QQ_DEEP_FILE:
                    FileScanUtils.getFileInfoList(Environment.getExternalStorageDirectory().getAbsolutePath(), QqFileRules.CLEAN_FILE_LIST.get(cleanType), fileInfoList, cleanType, time, true,
                            0, CleanFileManager.sListeners);
                    break;
                case TYPE_APK_FILE:
                case TYPE_TEMP_FILE:
                case TYPE_LOG_FILE:
                    totalSize = FileScanUtils.getRubbishData(Environment.getExternalStorageDirectory(), fileInfoList, cleanType, time, true
                            , 0, 0);
                    break;
                case TYPE_AD_FILE:
                    try {
                        for (Pair<String, String> pair : AdPathRules.adPaths) {
                            // pair.second is appended to the storage root as plain text, so it
                            // joins the path exactly as written; missing folders are skipped, and
                            // sizes add up over the existing ones.
                            File file = new File(Environment.getExternalStorageDirectory() + pair.second);
                            if (!file.exists()) {
                                continue;
                            }
                            totalSize += FileScanUtils.getRubbishData(file, fileInfoList, cleanType, time, true, 2, 0);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                case TYPE_PHONE_VIDEO_FILE:
                    MediaScanner.scanMediaFiles(application, fileInfoList,cleanType,time);
                    break;
                // TYPE_SIMILAR_PICTURE, TYPE_PHONE_AUDIO_FILE, TYPE_PHONE_BIG_FILE and TYPE_PHOTO
                // land here without a scan, yet still emit an empty task and count toward mCount,
                // so the run can complete.
                default:
            }
        } catch (Exception e) {
            // A failing scanner is only logged; the task goes on with what was collected, so it
            // still emits and counts.
            e.printStackTrace();
        }
        // Stored rows change only when something was found; an empty scan leaves the type's old
        // rows in place.
        if (!fileInfoList.isEmpty()) {
            CleanDatabase.getInstance().getAppDatabase().fileInfoDao().deleteOutdated(cleanType, time);
            CleanDatabase.getInstance().getAppDatabase().fileInfoDao().insert(fileInfoList);
        }
        CleanTask task = new CleanTask(cleanType, fileInfoList, null);
        Log.e("CleanManager", cleanType + ", setTotalSize " + totalSize);
        task.setTotalSize(totalSize);
        emitter.onNext(task);
        // mCount is shared by all ScanTasks of a run, which run on parallel io threads. Only the
        // task that raises it to ALL_TYPE.length (27) completes its stream, so only that task's
        // subscriber gets onComplete.
        boolean last;
        synchronized (cleanManager) {
            last = ++cleanManager.mCount == ALL_TYPE.length;
        }
        if (last) {
            emitter.onComplete();
        }
    }
}
