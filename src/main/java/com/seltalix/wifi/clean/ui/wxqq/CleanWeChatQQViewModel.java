package com.seltalix.wifi.clean.ui.wxqq;

import android.app.Application;
import android.content.Intent;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.hopemobi.baseframe.base.BaseViewModel;
import com.seltalix.wifi.R;
import com.seltalix.wifi.clean.ui.imagepreview.activity.ImagePreviewActivity;

import java.util.List;

import app.base.sdk.CleanData;
import app.base.sdk.CleanFileManager;
import app.base.sdk.CleanGroup;
import app.base.sdk.CleanTask;
import app.base.sdk.CleanType;
import app.base.sdk.FileInfo;
import app.base.sdk.FileInfoListener;
import app.base.sdk.SizeFormatter;
import app.common.core.clean.scan.CleanListener;

/**
 * Runs the WeChat/QQ scan through the clean engine and opens a category's files.
 */
public class CleanWeChatQQViewModel extends BaseViewModel {
    private int[] categoryIds;

    public CleanWeChatQQViewModel(@NonNull Application application) {
        super(application);
    }

    /** Every clean type the engine keeps for that app. */
    public int[] getTaskIds(String cleanType) {
        if ("WeChat".equals(cleanType)) {
            return new int[]{CleanType.TYPE_WX_RUBBISH, CleanType.TYPE_WX_OTHER, CleanType.TYPE_WX_FRIEND,
                    CleanType.TYPE_WX_FILE_IMAGE, CleanType.TYPE_WX_FILE_VIDEO, CleanType.TYPE_WX_FILE_EMOJI,
                    CleanType.TYPE_WX_FILE_AUDIO, CleanType.TYPE_WX_FILE_SAVE_VIDEO_IMAGE, CleanType.TYPE_WX_FILE_RECEIVE};
        }
        return new int[]{CleanType.TYPE_QQ_RUBBISH, CleanType.TYPE_QQ_HEAD, CleanType.TYPE_QQ_IMAGE,
                CleanType.TYPE_QQ_VIDEO, CleanType.TYPE_QQ_DEEP_IMAGE, CleanType.TYPE_QQ_DEEP_VIDEO,
                CleanType.TYPE_QQ_DEEP_AUDIO, CleanType.TYPE_QQ_DEEP_FILE};
    }

    /**
     * Starts the engine's scan once per process, then hands each category's files to the listener
     * as they are found (or from the database when that type is already scanned).
     */
    public void startScan(int[] categoryIds, CleanListener listener) {
        this.categoryIds = categoryIds;
        CleanFileManager manager = CleanFileManager.getInstance();
        if (!manager.initAll) {
            manager.initCleanData(getApplication(), null);
        }
        for (int categoryId : categoryIds) {
            manager.loadCleanFileData(categoryId, new FileInfoListener() {
                @Override
                public void onFileInfoList(int cleanType, List<FileInfo> list, long totalSize) {
                    CleanTask task = new CleanTask(cleanType, list, null);
                    task.setTotalSize(totalSize);
                    listener.onScanResult(cleanType, task);
                }

                @Override
                public void onFinish() {
                }
            });
        }
    }

    /** How many selected files, and how much, the clean will delete. */
    public String getCleanSummary(int[] categoryIds, SparseArray<CleanGroup> map) {
        int count = 0;
        long size = 0;
        for (int categoryId : categoryIds) {
            CleanGroup group = map.get(categoryId);
            for (int i = 0; group != null && i < group.getCleanItemSparseArray().size(); i++) {
                for (CleanData data : group.getCleanItemSparseArray().valueAt(i).getCleanDataList()) {
                    if (data.isSelect()) {
                        count++;
                        size += data.getFileSize();
                    }
                }
            }
        }
        return getApplication().getString(R.string.clean_confirm_summary, count, SizeFormatter.format(size).toString());
    }

    /**
     * Opens the preview on the category of row index + 1 (row 0 is rubbish) once it is scanned and
     * has files.
     */
    public void openFileList(FragmentActivity activity, int qqOrWx, int index) {
        if (categoryIds == null) {
            return;
        }
        int fileType = categoryIds[index + 1];
        CleanGroup group = CleanWeChatQQFragment.cleanDataMap.get(fileType);
        if (group == null || group.getCleanItemSparseArray().size() == 0) {
            return;
        }
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        intent.putExtra(ImagePreviewActivity.EXTRA_TYPE_KEY, qqOrWx);
        intent.putExtra(ImagePreviewActivity.EXTRA_FILE_TYPE_KEY, fileType);
        activity.startActivity(intent);
    }
}
