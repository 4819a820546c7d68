/*
 * Scans four cleanup categories for one of two chat apps, lists them as selectable rows and
 * deletes the selected data while an animation plays. initView binds the views, reads the app
 * choice, builds the rows and adapter, then checks permissions and starts the view model's scan
 * with this fragment as the listener. Each onScanResult posts its group to the main thread, where
 * it lands in the static cleanDataMap and the running total. Once every category has arrived,
 * refreshSizes turns the groups' selected sizes into row state and the total. Confirming the
 * dialog plays scanAnim: the first run deletes the data and chains a result animation, and the
 * second run re-enables back and shows an ad whose close or fail path finishes through
 * finishWithResult.
 */
package com.seltalix.wifi.clean.ui.wxqq;

import android.animation.Animator;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.hopemobi.baseframe.base.BaseFragment;
import com.seltalix.wifi.R;
import com.seltalix.wifi.clean.adapter.CleanWeChatQQAdapter;
import com.seltalix.wifi.clean.ui.CleanFunctionDetailsActivity;
import com.seltalix.wifi.clean.widget.PWheel;

import app.frame.base.binding.LayoutConfig;
import app.common.core.clean.widget.size.SizeAnimEndListener;
import app.common.core.clean.model.CleanListItem;
import app.common.core.clean.dialog.CleanConfirmDialog;
import app.common.core.clean.scan.CleanListener;
import app.config.constant.PermissionConstants;
import app.core.support.stats.AnalyticsTracker;
import app.common.core.feature.detail.size.callback.SizeChangeListener;
import app.timing.AdLoader;
import app.timing.Logger;
import app.timing.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.base.sdk.AdContainerView;
import app.base.sdk.AdInterstitialCallback;
import app.base.sdk.CleanContentLayout;
import app.base.sdk.CleanDataHelper;
import app.base.sdk.CleanData;
import app.base.sdk.CleanFileManager;
import app.base.sdk.CleanResultData;
import app.base.sdk.CleanGroup;
import app.base.sdk.CleanItem;
import app.base.sdk.CleanTask;
import app.base.sdk.CleanWeChatQQBinding;
import app.base.sdk.FileInfo;
import app.base.sdk.SizeFormatter;
import app.base.sdk.SizeWithUnit;

/**
 * WeChat & QQ Clean Fragment
 */

public class CleanWeChatQQFragment extends BaseFragment<CleanWeChatQQBinding, CleanWeChatQQViewModel>
        implements CleanListener, SizeChangeListener, AdInterstitialCallback {

    /**
     * Log tag for every Log and Logger call in this class.
     */
    public static final String TAG = CleanWeChatQQFragment.class.getSimpleName();
    /**
     * Threshold for the danger background: 1024 * 1024 * 10 = 10,485,760, compared with the
     * running total in onScanResult; nothing here switches the background back.
     */
    public static final int DANGER_SIZE = 1024 * 1024 * 10;
    /**
     * First argument of openFileList for QQ rows; the second argument is the row's index among the
     * three file rows, 0 to 2.
     */
    public static final int TYPE_QQ = 0;
    public static final int TYPE_WECHAT = 1;
    /**
     * Groups keyed by category id, filled by onScanResult and read by refreshSizes,
     * setCategorySelected, the confirm summary and deletion; its size reaching categoryIds.length
     * marks the scan as complete. initView replaces it with an empty array.
     */
    public static SparseArray<CleanGroup> cleanDataMap;
    public static SparseArray<CleanGroup> tempDataMap;
    public ImageView animImage;
    public View bottomBar;
    public PWheel wheel;
    public TextView totalSizeText, resultText, unitText;
    public CleanResultData sizeAnimView;
    public CleanContentLayout contentLayout;
    public CheckBox selectAllCheck;
    public View cleanButton, emptyView;
    public RecyclerView listView;
    public LottieAnimationView scanAnim, resultAnim;

    public int[] taskIds;
    /**
     * Parallel to categoryIds: index i holds category i's selected size as of the last
     * refreshSizes; allocated in startScan and summed by select-all.
     */
    public long[] itemSizes;
    /**
     * During the scan this accumulates the full size of each arriving category; afterwards it
     * holds the sum of selected sizes, written by the adapter callback, select-all and
     * refreshSizes.
     */
    public long totalSelectedSize;
    public CleanWeChatQQAdapter adapter;
    public ArrayList<CleanListItem> items;
    /**
     * destroyed stops the rotation listener from touching views after onDestroyView; scanFinished
     * makes later scan results be ignored and stops the rotation at its next repeat.
     */
    public boolean destroyed = false, scanFinished = false;
    /**
     * Size at which the last count animation ended; it becomes the next animation's start value,
     * and an equal new size skips animating.
     */
    public long lastSize = 0L;
    public CleanConfirmDialog confirmDialog;
    /**
     * Set when a completed scan totals zero; finishWithResult then picks the no-data text instead
     * of the freed text.
     */
    public boolean noData = false;
    /**
     * False while the cleaning animation runs, so handleBack refuses with a toast and the title's
     * back action is blocked.
     */
    public boolean backEnabled = true;
    /**
     * True means the next scanAnim start deletes the selected data and its end chains the result
     * animation; false means the result phase or a cancelled run.
     */
    public boolean animationActive = true;
    public AdContainerView adContainer;
    public String cleanType;
    public boolean isWeChat;
    /**
     * Four category ids per app, in row order: index 0 is the rubbish row and 1 to 3 are the file
     * rows built in setupItems.
     */
    public final int[] wechatCategoryIds = new int[]{3, 8, 4, 5};
    public final int[] qqCategoryIds = new int[]{13, 14, 15, 16};
    public int[] categoryIds;
    public boolean resumed = false;
    /**
     * Held from scanAnim's start until its end or cancel, so row clicks cannot open file lists
     * during cleaning.
     */
    public boolean clickLocked = false;

    /**
     * Without arguments, cleanType and categoryIds stay unset. Any value other than exactly
     * "WeChat", including a missing key, selects the QQ ids.
     */
    private void readArguments() {
        if (getArguments() == null) {
            return;
        }
        cleanType = getArguments().getString("clean_type");
        if (cleanType == null) {
            cleanType = "";
        }
        Log.e(TAG, "清理类型->" + cleanType);
        isWeChat = cleanType.equals("WeChat");
        categoryIds = isWeChat ? wechatCategoryIds : qqCategoryIds;
    }

    private void setupAdapter() {
        // The stored total follows the rows' selected size. A positive size highlights it, a
        // negative size uses the light color, and zero unchecks select-all.
        adapter = new CleanWeChatQQAdapter(getContext(), items, (categoryId, isSelected, curSize) -> {
            Logger.debug(TAG, "可以改变数据了" + SizeFormatter.format(curSize).toString());
            setSelectAllState(curSize > 0);
            totalSizeText.setText(SizeFormatter.format(curSize).toString());
            setTotalTextColor(totalSizeText, curSize > 0, curSize < 0);
            totalSelectedSize = curSize;
            if (curSize == 0) {
                selectAllCheck.setChecked(false);
            } else if (!selectAllCheck.isChecked()) {
                selectAllCheck.setChecked(true);
            }
            // Pushes the row's new selection into its group, so the confirm summary and later
            // refreshes see the same state as the list.
            setCategorySelected(categoryId, isSelected);
        });
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setAdapter(adapter);
    }

    /**
     * The select-all box and the clean button's pressed look always move together; the pressed
     * background only shows while something is selected.
     */
    private void setSelectAllState(boolean isEnabled) {
        if (isEnabled) {
            selectAllCheck.setChecked(true);
            cleanButton.setBackgroundResource(R.drawable.default_button_press);
        } else {
            selectAllCheck.setChecked(false);
            cleanButton.setBackgroundResource(R.drawable.default_button_normal);
        }
    }

    private void setupListeners() {
        // The clean button acts only while select-all is checked, that is while some size is
        // selected; the summary is computed from the groups at click time.
        cleanButton.setOnClickListener(v -> {
            if (selectAllCheck.isChecked()) {
                confirmDialog.setSummary(getViewModel().getCleanSummary(categoryIds, cleanDataMap));
                confirmDialog.show();
            }
        });
        // performClick toggles the box and runs its click listener below, which updates sizes and
        // the adapter.
        totalSizeText.setOnClickListener(view -> selectAllCheck.performClick());
        selectAllCheck.setOnClickListener(
                view -> {
                    // Read after the click has already toggled the box, so it is the new state.
                    boolean isChecked = selectAllCheck.isChecked();
                    if (isChecked) {
                        // Checking sums the per-category sizes into the total. Unchecking sets the
                        // total to zero.
                        totalSelectedSize = 0;
                        // Uses the per-category sizes from the last refreshSizes, e.g. {2, 1, 3,
                        // 4} MB gives a 10 MB total.
                        for (long itemSize : itemSizes) {
                            totalSelectedSize += itemSize;
                        }
                        adapter.setAllSelected(true);
                    } else {
                        totalSelectedSize = 0;
                        adapter.setAllSelected(false);
                    }
                    totalSizeText.setText(SizeFormatter.format(totalSelectedSize).toString());
                    setSelectAllState(isChecked);
                    // Mirrors the choice into every group, so deletion and later refreshes agree
                    // with the rows.
                    for (int categoryId : categoryIds) {
                        setCategorySelected(categoryId, isChecked);
                    }
                });
    }

    /**
     * Selected wins over unscanned: if both flags are true the highlight color is used, and grey
     * is used when neither is set.
     */
    private void setTotalTextColor(TextView textView, boolean isSelectedSize, boolean isUnscannedSize) {
        if (isSelectedSize) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.common_highlight_text_color));
        } else if (isUnscannedSize) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_light));
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
        }
    }

    @Override
    public void close() {
        finishWithResult();
    }

    /**
     * Returns early once the activity is gone or finishing. The cast requires the host to be
     * CleanFunctionDetailsActivity; when the intent has no extras, showResult receives null and no
     * description is added.
     */
    private void finishWithResult() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Bundle activityBundle = getActivity().getIntent().getExtras();
        if (activityBundle != null) {
            activityBundle.putString("extra_result_desc"
                    , noData ? getString(R.string.shortvideo_nodata) : getString(R.string.freed));
        }
        ((CleanFunctionDetailsActivity) getActivity()).showResult(activityBundle);
    }

    @Override
    public void fail(int errorCode, String errorMessage) {
        // Logs the message, then loads a fallback ad into adContainer; the container becomes
        // visible when the ad loads, and closing it hides the container and finishes with the
        // result.
        Logger.log(errorMessage);
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        AdLoader.loadAd(getActivity(), adContainer, "433003", new AdLoader.AdLoadListener() {
            @Override
            public void onLoaded() {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (adContainer != null) {
                    adContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onClose() {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                adContainer.setVisibility(View.GONE);
                finishWithResult();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Drops the end listener so a running count animation cannot call back into views being
        // torn down.
        if (sizeAnimView != null) {
            sizeAnimView.setOnEnd(null);
        }
        super.onDestroyView();
        destroyed = true;
    }

    @Override
    public void show() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1001 is the request code used by checkPermissionAndScan.
        if (requestCode == 1001) {
            // An empty result array, as for a cancelled request, counts as denied.
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                startScan();
            } else {
                // On denial, the back handling runs, which stops a running scan animation, and
                // then the activity is finished.
                handleBack();
                getActivity().finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = false;
        // Rereads sizes from the groups each time the fragment returns to the foreground; before
        // the scan has finished, refreshSizes does nothing.
        refreshSizes(scanFinished);
    }

    public long getSelectedSize() {
        return totalSelectedSize;
    }

    @Override
    public boolean handleBack() {
        // While cleaning, back is refused and false is returned, so the title's back action does
        // not navigate.
        if (!backEnabled) {
            Toast.makeText(getContext(), R.string.clean_anim_back_tip, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (scanAnim != null && scanAnim.isAnimating()) {
            // The flag is cleared before cancelling, so an end callback after the cancel does not
            // start the result phase or delete anything.
            animationActive = false;
            scanAnim.cancelAnimation();
        }
        return true;
    }

    @NonNull
    @NotNull
    @Override
    public LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.fragment_wechat_qq_clean, 15);
    }

    @Override
    public void initView(@NonNull @NotNull CleanWeChatQQBinding binding) {
        // Order matters: views are bound before readArguments, which must run before setupTitle
        // and setupItems because both use isWeChat and categoryIds. The rows must exist before
        // setupAdapter, and scanning starts last, once every callback target is set.
        super.initView(binding);
        wheel = binding.wheel;
        bottomBar = binding.bottomBar;
        totalSizeText = binding.totalSizeText;
        selectAllCheck = binding.selectAllCheck;
        cleanButton = binding.cleanButton;
        scanAnim = binding.scanAnim;
        resultAnim = binding.resultAnim;
        emptyView = binding.emptyView;
        sizeAnimView = binding.sizeAnimView;
        unitText = binding.unitText;
        animImage = binding.animImage;
        contentLayout = binding.contentLayout;
        resultText = binding.resultText;
        listView = binding.listView;
        adContainer = binding.adContainer;

        readArguments();
        cleanDataMap = new SparseArray<>();
        tempDataMap = new SparseArray<>();
        setupTitle();
        setupItems();
        setupAdapter();

        // This also fires on programmatic setChecked calls, so every path through
        // setSelectAllState recolors the total; only a box with this id is recolored.
        selectAllCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView == null) {
                return;
            }
            if (buttonView.getId() == R.id.clean_tc_totals_check) {
                setTotalTextColor(totalSizeText, isChecked, false);
            }
        });

        confirmDialog = new CleanConfirmDialog(getActivity(), false);
        confirmDialog.setListener(new CleanConfirmDialog.DialogListener() {
            @Override
            public void onConfirm() {
                emptyView.setVisibility(View.VISIBLE);
                animationActive = true;
                scanAnim.playAnimation();
                backEnabled = false;
            }

            @Override
            public void cancel() {
            }
        });

        setupScanAnimation();
        // The spinner repeats until the first repeat after scanFinished becomes true.
        startRotation(animImage, R.anim.clean_anim);
        setupListeners();
        checkPermissionAndScan();
    }

    private void checkPermissionAndScan() {
        if (getActivity() == null || getActivity().isFinishing() || getViewModel() == null) {
            return;
        }
        // If permissions are missing, the scan starts later from onRequestPermissionsResult;
        // otherwise it starts at once.
        taskIds = getViewModel().getTaskIds(cleanType);
        if (!PermissionUtil.hasPermissions(getContext(), PermissionConstants.REQUIRED_PERMISSIONS)) {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            requestPermissions(PermissionConstants.REQUIRED_PERMISSIONS, 1001);
        } else {
            startScan();
        }
    }

    @Override
    public void onScanResult(int categoryId, CleanTask task) {
        if (scanFinished) {
            return;
        }
        CleanGroup cleanCategory = CleanDataHelper.getDataFromInfoList(task.mInfoList);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            cleanDataMap.append(categoryId, cleanCategory);
            totalSelectedSize += cleanCategory.getTotalSize();
            adapter.setScanning(false, categoryId);
            updateCategoryTotal(categoryId, totalSelectedSize);
            // Compared with the running total, e.g. totals of 4,194,304 + 5,242,880 + 2,097,152 =
            // 11,534,336 exceed 10,485,760 and switch the bar to the danger background.
            if (totalSelectedSize > DANGER_SIZE) {
                bottomBar.setBackgroundResource(R.drawable.danger_theme_bg);
            }
            onSizeChanged(totalSelectedSize, 500L);
            Logger.debug(TAG, "subscribe cleanListData s...." + cleanDataMap.size());
            // SparseArray.append with a key already present replaces the entry, so completion
            // needs as many distinct ids as categoryIds holds.
            if (cleanDataMap.size() == categoryIds.length) {
                scanFinished = true;
                refreshSizes(true);
                Logger.debug(TAG, "subscribe cleanListData mTotalSize...." + totalSelectedSize);
                // A completed scan that found nothing runs the same sequence as confirming the
                // dialog, so the animations and result still play, and noData picks the
                // empty-result text.
                if (totalSelectedSize == 0) {
                    noData = true;
                    emptyView.setVisibility(View.VISIBLE);
                    animationActive = true;
                    scanAnim.playAnimation();
                    backEnabled = false;
                }
            }
        });
    }

    @Override
    public void onScanEmpty(int categoryId, CleanTask task) {
    }

    /**
     * Shows the running total during the scan and keeps the box and button in step with it; the
     * category id is not used.
     */
    private void updateCategoryTotal(int categoryId, long curSize) {
        SizeWithUnit sizeFormat = SizeFormatter.format(curSize);
        totalSizeText.setText(sizeFormat.toString());
        selectAllCheck.setChecked(curSize > 0);
        setSelectAllState(curSize > 0);
    }

    /**
     * Sets the group, each of its items and each file to either full or zero selection. Categories
     * not yet in the map are skipped, and a null item array ends the loop at once.
     */
    private void setCategorySelected(int categoryId, boolean isSelected) {
        CleanGroup category = cleanDataMap.get(categoryId);
        if (category == null) {
            return;
        }
        if (isSelected) {
            category.setCurSize(category.getTotalSize());
        } else {
            category.setCurSize(0);
        }
        for (int index = 0; category.getCleanItemSparseArray() != null &&
                index < category.getCleanItemSparseArray().size(); index++) {
            CleanItem subCategory = category.getCleanItemSparseArray().valueAt(index);
            if (isSelected) {
                subCategory.setCurSize(subCategory.getTotalSize());
            } else {
                subCategory.setCurSize(0);
            }
            for (CleanData dataItem : subCategory.getCleanDataList()) {
                dataItem.setSelect(isSelected);
            }
        }
    }

    /**
     * Row order must match categoryIds order, because refreshSizes pairs adapter row i with
     * categoryIds[i]. The rubbish row has no click action; file rows open the list with their app
     * type and index 0 to 2, unless clickLocked is set.
     */
    private void setupItems() {
        if (getActivity() == null || getActivity().isFinishing() || getViewModel() == null) {
            return;
        }
        items = new ArrayList<>();
        items.add(new CleanListItem(R.drawable.clean_rubbish,
                getResources().getString(R.string.clean_rubbish_title),
                getResources().getString(R.string.clean_rubbish_description),
                0L, categoryIds[0], true));
        if (isWeChat) {
            items.add(new CleanListItem(R.drawable.wx_emoji,
                    getResources().getString(R.string.clean_wx_cache_title),
                    getResources().getString(R.string.clean_wx_cache_description),
                    0L, categoryIds[1], true)
                    .setOnClick(() -> {
                        if (!clickLocked) {
                            getViewModel().openFileList(getActivity(), TYPE_WECHAT, 0);
                        }
                    }));
            items.add(new CleanListItem(R.drawable.wx_other,
                    getResources().getString(R.string.clean_wx_other_title),
                    getResources().getString(R.string.clean_wx_other_description),
                    0L, categoryIds[2], true)
                    .setOnClick(() -> {
                        if (!clickLocked) {
                            getViewModel().openFileList(getActivity(), TYPE_WECHAT, 1);
                        }
                    }));
            items.add(new CleanListItem(R.drawable.wx_friend,
                    getResources().getString(R.string.clean_wx_friend_title),
                    getResources().getString(R.string.clean_wx_friend_description),
                    0L, categoryIds[3], true)
                    .setOnClick(() -> {
                        if (!clickLocked) {
                            getViewModel().openFileList(getActivity(), TYPE_WECHAT, 2);
                        }
                    }));
        } else {
            items.add(new CleanListItem(R.drawable.clean_qq_head,
                    getResources().getString(R.string.clean_qq_head_title),
                    getResources().getString(R.string.clean_qq_head_description),
                    0L, categoryIds[1], true
            ).setOnClick(() -> {
                if (!clickLocked) {
                    getViewModel().openFileList(getActivity(), TYPE_QQ, 0);
                }
            }));
            items.add(new CleanListItem(R.drawable.clean_qq_img,
                    getResources().getString(R.string.clean_qq_img_title),
                    getResources().getString(R.string.clean_qq_img_description),
                    0L, categoryIds[2], true
            ).setOnClick(() -> {
                if (!clickLocked) {
                    getViewModel().openFileList(getActivity(), TYPE_QQ, 1);
                }
            }));
            items.add(new CleanListItem(R.drawable.clean_qq_video,
                    getResources().getString(R.string.clean_qq_video_title),
                    getResources().getString(R.string.clean_qq_video_description),
                    0L, categoryIds[3], true
            ).setOnClick(() -> {
                if (!clickLocked) {
                    getViewModel().openFileList(getActivity(), TYPE_QQ, 2);
                }
            }));
        }
    }

    /**
     * Clears the per-scan state before the view model starts; results come back through
     * onScanResult.
     */
    private void startScan() {
        if (getActivity() == null || getActivity().isFinishing() || getViewModel() == null) {
            return;
        }
        noData = false;
        itemSizes = new long[categoryIds.length];
        totalSelectedSize = 0;
        getViewModel().startScan(categoryIds, this);
    }

    /**
     * For each index i, the row shows the selected size, or the full size when none is selected.
     * E.g. a group with total 5 and selection 0 shows 5 unchecked, while selection 3 shows 3
     * checked. The total text sums the selections, while sizeAnimView shows the sum of full sizes.
     * An exception is printed and swallowed, so fields set before it keep their new values.
     */
    private void refreshSizes(boolean isScannedAll) {
        if (!isScannedAll) {
            return;
        }
        try {
            totalSelectedSize = 0L;
            long totalSize = 0;
            for (int i = 0; i < categoryIds.length; i++) {
                CleanGroup category = cleanDataMap.get(categoryIds[i]);
                if (category != null) {
                    itemSizes[i] = category.getCurSize();
                    totalSize += category.getTotalSize();
                    adapter.getData().get(i).setSize(itemSizes[i] == 0 ? category.getTotalSize() : itemSizes[i]);
                    // A row stays checked unless its files were all deselected.
                    adapter.getData().get(i).selected = itemSizes[i] > 0 || category.getTotalSize() == 0;
                }
                totalSelectedSize += itemSizes[i];
            }
            adapter.notifyDataSetChanged();
            SizeWithUnit sizeFormat = SizeFormatter.format(totalSelectedSize);
            totalSizeText.setText(sizeFormat.toString());
            selectAllCheck.setChecked(totalSelectedSize > 0);
            setSelectAllState(totalSelectedSize > 0);
            SizeWithUnit totalSizeFormat = SizeFormatter.format(totalSize);
            sizeAnimView.setText(totalSizeFormat.mSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancellation is checked only in onAnimationRepeat, so the view keeps spinning until the
     * first repeat after the scan completes; once destroyed is set, repeats are ignored.
     */
    public void startRotation(View view, int animId) {
        view.setVisibility(View.VISIBLE);
        Animation rotation = AnimationUtils.loadAnimation(getContext(), animId);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(rotation);
        rotation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (destroyed) {
                    return;
                }
                if (scanFinished) {
                    animation.cancel();
                    view.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setupTitle() {
        int titleResId = isWeChat ? R.string.clean_wx : R.string.clean_qq;
        // Back from the title goes through handleBack, so it is blocked while cleaning and
        // otherwise asks the activity to go back.
        contentLayout.setTitle(titleResId, (view) -> {
            if (handleBack() && getActivity() != null) {
                ((CleanFunctionDetailsActivity) getActivity()).goBack();
            }
        });
    }

    private void setupScanAnimation() {
        scanAnim.setAnimation("special/data.json");
        scanAnim.setImageAssetsFolder("special/images/");
        // scanAnim plays twice. The first run, with animationActive true, deletes data at its
        // start and at its end clears the flag and loads the result animation. The second run
        // skips deletion, and at its end shows the stars, records the event, re-enables back and
        // shows the result ad.
        scanAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Every run locks row clicks and hides the content layout, including the second
                // run.
                clickLocked = true;
                if (contentLayout != null) {
                    contentLayout.setVisibility(View.GONE);
                }
                if (animationActive) {
                    for (int categoryId : categoryIds) {
                        if (cleanDataMap != null) {
                            // 删除列表中选中的类型的数据
                            CleanGroup category = cleanDataMap.get(categoryId);
                            if (category != null) {
                                List<FileInfo> lists = CleanDataHelper.deleteCleanData(category);
                                CleanFileManager.getInstance().deleteFiles(lists, categoryId);
                                CleanFileManager.getInstance().destroy(categoryId);
                            }
                        }
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                clickLocked = false;
                if (animationActive) {
                    animationActive = false;
                    // Reads the total's current text, so the message carries the formatted
                    // selected size.
                    resultText.setText(getString(R.string.clean_over_text, totalSizeText.getText()));
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (resultText != null) {
                                // After 1500 ms the message is shown only if some size was
                                // selected.
                                resultText.setVisibility(totalSelectedSize == 0 ? View.GONE : View.VISIBLE);
                            }
                        }
                    }, 1500);
                    scanAnim.setAnimation("process_result/data.json");
                    scanAnim.setImageAssetsFolder("process_result/images");
                    scanAnim.playAnimation();
                } else {
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    resultAnim.setVisibility(View.VISIBLE);
                    resultAnim.setAnimation("stars/data.json");
                    resultAnim.setImageAssetsFolder("stars/images");
                    resultAnim.playAnimation();
                    AnalyticsTracker.track(getContext(), 100401, isWeChat ? "clean_wx" : "clean_qq");
                    backEnabled = true;
                    // This fragment is passed as the ad callback, and its close and fail overrides
                    // both end in finishWithResult.
                    AdLoader.showResultAd(CleanWeChatQQFragment.this, cleanType);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // Unlocks clicks even when cleaning was cut short by handleBack.
                clickLocked = false;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    @Override
    public void onSizeChanged(long newSize, long duration) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (sizeAnimView != null) {
            sizeAnimView.setDuration(duration);
            Log.d(TAG, "setSizeAnim: " + newSize + "," + duration);
            if (!sizeAnimView.isRunning() && lastSize != newSize) {
                Log.d(TAG, "setSizeAnim isRunning: " + newSize + "," + duration);
                new Handler(getActivity().getMainLooper()).post(() -> {
                    SizeWithUnit endSize = SizeFormatter.format(newSize);
                    SizeWithUnit startSize = SizeFormatter.format(lastSize);
                    // Start and end values are the numeric parts of the formatted sizes. On a unit
                    // change, setUnitChanged gets 1 if a unit was already shown and 0 on the first
                    // call, when the label is still empty.
                    sizeAnimView.setStartValue(Float.valueOf(startSize.mSize));
                    if (!unitText.getText().toString().equals(endSize.mUnit.mShortValue)) {
                        sizeAnimView.setUnitChanged(!TextUtils.isEmpty(unitText.getText().toString()) ? 1 : 0);
                        unitText.setText(endSize.mUnit.mShortValue);
                    }
                    sizeAnimView.setText(endSize.mSize);
                    sizeAnimView.setEndValue(Float.valueOf(endSize.mSize));
                    sizeAnimView.setOnEnd(new SizeAnimEndListener(this, duration));
                    sizeAnimView.start();
                    // Updated inside the posted task, so a second call before it runs still
                    // compares against the old value.
                    lastSize = newSize;
                });
            }
        }
    }
}
