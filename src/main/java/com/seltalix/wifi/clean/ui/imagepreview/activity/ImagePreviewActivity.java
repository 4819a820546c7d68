/*
 * Full-screen image preview host. It reads the position, source and sort extras from the launching
 * Intent and forwards them as arguments to an ImagePreviewFragment placed in the container. It
 * also shows an "n/total" counter and a select checkbox. The total is counted here from the same
 * static CleanWeChatQQFragment maps the fragment pages through, so both must use the same map and
 * the same grouping. The fragment reports each shown page back through onPageChanged, and checkbox
 * changes go the other way through onSelectChanged. Confirm finishes with RESULT_OK; back finishes
 * without setting a result.
 */
package com.seltalix.wifi.clean.ui.imagepreview.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hopemobi.baseframe.base.BaseActivity;
import com.seltalix.wifi.R;
import com.seltalix.wifi.clean.ui.imagepreview.fragment.ImagePreviewFragment;
import com.seltalix.wifi.clean.ui.wxqq.CleanWeChatQQFragment;

import app.frame.base.binding.LayoutConfig;
import app.timing.DisplayUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.base.sdk.CleanData;
import app.base.sdk.CleanItem;
import app.base.sdk.core.ImagePreviewActivityBinding;

/**
 * 图片预览
 */
public class ImagePreviewActivity extends BaseActivity<ImagePreviewActivityBinding, ImagePreviewViewModel> implements ImagePreviewFragment.TouchListener, ImagePreviewFragment.PageSelectionListener{
    public static final String ACTIVITY_TAG = ImagePreviewActivity.class.getSimpleName();
    /**
     * Intent keys shared with ImagePreviewFragment, which reads the same keys from its arguments
     * bundle.
     */
    public static final String EXTRA_POSITION_KEY = "EXTRA_POSITION";
    public static final String EXTRA_FROM_DEEP_KEY = "EXTRA_FROM_DEEP";
    public static final String EXTRA_TYPE_KEY = "EXTRA_TYPE_QQ_WX";
    public static final String EXTRA_FILE_TYPE_KEY = "EXTRA_FILE_TYPE";
    public static final String EXTRA_SORT_KEY = "extra_sort";
    /**
     * Values of EXTRA_SORT_KEY; only MODE_SORTED changes behaviour, so any other value acts as
     * normal.
     */
    public static final int MODE_NORMAL = 0;
    public static final int MODE_SORTED = 1;

    /**
     * Index into the fragment's flattened preview list, not into any one group.
     */
    public int position = 0;
    public int fromDeep;
    public View statusBarView; //状态栏遮挡以及空缺位置填充
    public CheckBox selectCheckBox;
    public ImagePreviewFragment previewFragment;
    public TextView countText;
    /**
     * Sum of items across all groups of the chosen grouping; filled once by updateCountText and
     * reused as the denominator on every page change.
     */
    public int totalCount;
    public TextView confirmButton;

    @NotNull
    @Override
    public LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_image_pre, 9);
    }

    @Override
    public void initView(@NonNull @NotNull ImagePreviewActivityBinding binding, @Nullable Bundle savedInstanceState) {
        // Must run before the bundle below is built, because the bundle forwards position and
        // fromDeep.
        readIntentExtras();
        confirmButton = binding.confirmButton;
        confirmButton.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });

        selectCheckBox = binding.selectCheckBox;
        countText = binding.countText;

        binding.backButton.setOnClickListener(v -> finish());
        selectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // previewFragment is assigned further down, but this listener only fires on later
                // check changes, and by then it is set. A setChecked call from onPageChanged also
                // triggers it; the fragment ignores a value equal to the current selection.
                previewFragment.onSelectChanged(isChecked);
            }
        });

        previewFragment = new ImagePreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_POSITION_KEY, position);
        // The remaining extras are copied straight from the Intent, with the same 0 defaults the
        // fragment falls back to.
        bundle.putInt(EXTRA_TYPE_KEY, getIntent().getIntExtra(EXTRA_TYPE_KEY, 0));
        bundle.putInt(EXTRA_FROM_DEEP_KEY, fromDeep);
        bundle.putInt(EXTRA_FILE_TYPE_KEY,getIntent().getIntExtra(EXTRA_FILE_TYPE_KEY, 0));
        bundle.putInt(EXTRA_SORT_KEY,getIntent().getIntExtra(EXTRA_SORT_KEY,0));
        previewFragment.setArguments(bundle);

        // commitAllowingStateLoss schedules the transaction rather than running it at once, so the
        // fragment builds its pager after this method, once totalCount is already computed.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container,previewFragment)
                .commitAllowingStateLoss();

        statusBarView = findViewById(R.id.header_status_bar);
        adjustStatusBar();

        // Shows 1 as the numerator until the fragment's first onPageChanged replaces it with the
        // real position.
        updateCountText();
    }

    /**
     * Counts the items the pager will show: fromDeep 2 selects tempDataMap and anything else
     * selects cleanDataMap, keyed by fileType. Example: groups of 3 and 5 items give totalCount 8
     * and the label "1/8". The += relies on totalCount starting at 0, so this must run only once.
     */
    private void updateCountText(){
        int appType = getIntent().getIntExtra(EXTRA_TYPE_KEY,0);
        int fileType = getIntent().getIntExtra(EXTRA_FILE_TYPE_KEY,0);
        int mode = getIntent().getIntExtra(EXTRA_SORT_KEY,0);
        if (appType == CleanWeChatQQFragment.TYPE_WECHAT){
            SparseArray<CleanItem> sparseArray = null;
            // For type 1 in sorted mode the size grouping is counted, as the fragment pages it.
            if (mode != MODE_SORTED){
                if (fromDeep == 2){
                    sparseArray = CleanWeChatQQFragment.tempDataMap.get(fileType).getCleanItemSparseArray();
                }else {
                    sparseArray = CleanWeChatQQFragment.cleanDataMap.get(fileType).getCleanItemSparseArray();
                }
            }else {
                sparseArray = (fromDeep == 2 ? CleanWeChatQQFragment.tempDataMap : CleanWeChatQQFragment.cleanDataMap).get(fileType).getCleanItemBySize();
            }
            // A null grouping leaves the total at 0, shown as "1/0".
            if (sparseArray != null){
                for (int i= sparseArray.size() - 1; i>=0;i--){
                    totalCount += sparseArray.valueAt(i).getCleanDataList().size();
                }
            }
            countText.setText(1 + "/" + totalCount);
        }else {
            SparseArray<CleanItem> sparseArray;
            if (fromDeep == 2){
                sparseArray = CleanWeChatQQFragment.tempDataMap.get(fileType).getCleanItemSparseArray();
            }else {
                sparseArray = CleanWeChatQQFragment.cleanDataMap.get(fileType).getCleanItemSparseArray();
            }
            if (sparseArray != null){
                for (int i= sparseArray.size() - 1; i>=0;i--){
                    totalCount += sparseArray.valueAt(i).getCleanDataList().size();
                }
            }
            countText.setText(1 + "/"+totalCount);
        }
    }


    private void readIntentExtras() {
        Intent intent =getIntent();
        position = intent.getIntExtra(EXTRA_POSITION_KEY, 0);
        fromDeep = intent.getIntExtra(EXTRA_FROM_DEEP_KEY, 0);
    }

    /**
     * 处理状态栏相关
     */
    private void adjustStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //沉浸式状态栏或者全屏等功能需在4.4以上操作
            statusBarView.setVisibility(View.VISIBLE);
            int statusHeight = DisplayUtils.getStatusBarHeight(this); //获取状态栏高度
            // The cast requires the status bar view's parent to be a LinearLayout; any other
            // parent would throw ClassCastException here.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
            lp.height = statusHeight;
            statusBarView.setLayoutParams(lp);
        } else {
            statusBarView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScreenTouched(MotionEvent motionEvent) {
        View topBarView = findViewById(R.id.top_bar);
        View bottomBarView = findViewById(R.id.bottom_bar);

        if (topBarView.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.top_out);
            topBarView.setAnimation(animation);
            animation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
            bottomBarView.setAnimation(animation);
            topBarView.setVisibility(View.GONE);
            bottomBarView.setVisibility(View.GONE);

        } else {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.top_in);
            topBarView.setAnimation(animation);
            animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            bottomBarView.setAnimation(animation);
            topBarView.setVisibility(View.VISIBLE);
            bottomBarView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageChanged(int position,CleanData cleanFile,boolean isSelected) {
        countText.setText((position + 1) + "/" + totalCount);
        selectCheckBox.setChecked(isSelected);
    }
}
