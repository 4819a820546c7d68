/*
 * Pages through one group of cleanable files as full-screen images and lets the host toggle each
 * file's selection. Arguments set by ImagePreviewActivity pick a CleanGroup from
 * CleanWeChatQQFragment's static maps, and its item lists are flattened into previewList. A
 * ViewPager shows one SinglePreviewFragment per entry, loaded with Glide from the file path. Each
 * shown page is reported to the host through PageSelectionListener. The host's checkbox calls
 * onSelectChanged, which flips the file's selection and adjusts curSize on both the CleanGroup and
 * the CleanItem holding the file, so those changes persist in the static maps.
 */
package com.seltalix.wifi.clean.ui.imagepreview.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.hopemobi.baseframe.base.BaseFragment;
import com.seltalix.wifi.R;
import com.seltalix.wifi.clean.ui.imagepreview.activity.ImagePreviewActivity;
import com.seltalix.wifi.clean.ui.wxqq.CleanWeChatQQFragment;

import app.frame.base.binding.LayoutConfig;

import java.util.ArrayList;
import java.util.List;

import app.base.sdk.CleanData;
import app.base.sdk.CleanGroup;
import app.base.sdk.CleanItem;
import app.base.sdk.FileScanUtils;
import app.base.sdk.core.FragmentImagePreviewBinding;
import org.jetbrains.annotations.NotNull;

public class ImagePreviewFragment extends BaseFragment<FragmentImagePreviewBinding, PreviewViewModel> {

    public static final String FRAGMENT_TAG = ImagePreviewFragment.class.getSimpleName();
    public ViewPager viewPager;
    public Activity hostActivity;
    /**
     * Index into previewList of the page on screen; updated on each page selection and used by
     * onSelectChanged.
     */
    public int currentPosition = 0;

    /**
     * All files across groups, flattened in the order the pager shows them.
     */
    public List<CleanData> previewList = new ArrayList<>();
    public PreviewPagerAdapter pagerAdapter;
    /**
     * The group chosen from the static maps; onSelectChanged writes its current size.
     */
    public CleanGroup cleanData;
    public int fromDeep;

    @NonNull
    @NotNull
    @Override
    public LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.fragment_preview, 4);
    }

    @Override
    public void initView(@NonNull @NotNull FragmentImagePreviewBinding binding) {
        super.initView(binding);
        hostActivity = getActivity();

        // loadPreviewData calls back synchronously, so the pager is bound within this call. The
        // catch logs any failure, such as an out-of-range start position, instead of crashing.
        loadPreviewData(new LoadCallback() {
            @Override
            public void onReady() {
                try {
                    bindViewPager(binding);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public interface LoadCallback {
        void onReady();
    }

    /**
     * Groups are read from the highest SparseArray index down, and SparseArray keeps its keys in
     * ascending order, so larger keys come first. Example: key 10 holding [a, b] and key 20
     * holding [c] flatten to [c, a, b], and the activity's position must index that order.
     */
    private void loadPreviewData(LoadCallback callback) {
        // getArguments must be non-null; the activity sets the arguments before committing this
        // fragment.
        currentPosition = getArguments().getInt(ImagePreviewActivity.EXTRA_POSITION_KEY, 0);
        fromDeep = getArguments().getInt(ImagePreviewActivity.EXTRA_FROM_DEEP_KEY, 0);
        int appType = getArguments().getInt(ImagePreviewActivity.EXTRA_TYPE_KEY, 0);
        int fileType = getArguments().getInt(ImagePreviewActivity.EXTRA_FILE_TYPE_KEY, 0);
        int mode = getArguments().getInt(ImagePreviewActivity.EXTRA_SORT_KEY,0);
        if (appType == CleanWeChatQQFragment.TYPE_WECHAT) {
            if (mode != ImagePreviewActivity.MODE_SORTED){
                if (fromDeep == 2) {
                    cleanData = CleanWeChatQQFragment.tempDataMap.get(fileType);
                } else {
                    cleanData = CleanWeChatQQFragment.cleanDataMap.get(fileType);
                }
            }else {
                // Both sort modes pick the map the same way; the mode only changes which grouping
                // is read below.
                cleanData = (fromDeep == 2 ? CleanWeChatQQFragment.tempDataMap : CleanWeChatQQFragment.cleanDataMap).get(fileType);
            }
            if (previewList != null) {
                SparseArray<CleanItem> groupSparseArray;
                if (mode != ImagePreviewActivity.MODE_SORTED){
                    groupSparseArray = cleanData.getCleanItemSparseArray();
                }else {
                    groupSparseArray = cleanData.getCleanItemBySize();
                }
                if (groupSparseArray != null) {
                    for (int i= groupSparseArray.size() - 1; i>=0;i--) {
                        List<CleanData> list = groupSparseArray.valueAt(i).getCleanDataList();
                        for (CleanData cleanFile : list) {
                            previewList.add(cleanFile);
                        }
                    }
                }
            }
            if (callback != null) {
                callback.onReady();
            }
        } else {
            // Non-WeChat types ignore the sort extra and always read the time grouping.
            if (fromDeep == 2) {
                cleanData = CleanWeChatQQFragment.tempDataMap.get(fileType);
            } else {
                cleanData = CleanWeChatQQFragment.cleanDataMap.get(fileType);
            }
            if (previewList != null) {
                SparseArray<CleanItem> groupSparseArray = cleanData.getCleanItemSparseArray();
                if (groupSparseArray != null) {
                    for (int i= groupSparseArray.size() - 1; i>=0;i--) {
                        List<CleanData> list = groupSparseArray.valueAt(i).getCleanDataList();
                        for (CleanData cleanFile : list) {
                            previewList.add(cleanFile);
                        }
                    }
                }
            }
            if (callback != null) {
                callback.onReady();
            }
        }
    }

    private void bindViewPager(FragmentImagePreviewBinding binding) {
        viewPager = binding.viewPager;
        // Page fragments are managed by the host activity's FragmentManager.
        pagerAdapter = new PreviewPagerAdapter(((FragmentActivity) hostActivity).getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Jumps to the start page without animation before the listener is attached, so the first
        // page is reported by hand just below rather than through onPageSelected.
        viewPager.setCurrentItem(currentPosition,false);
        if (previewList != null){
            // Throws if previewList is empty or currentPosition is out of range; by then the pager
            // is already set, but no page listener gets added.
            CleanData cleanFile = previewList.get(currentPosition);
            if (hostActivity instanceof PageSelectionListener){
                boolean isSelected = cleanFile.isSelect();
                ((PageSelectionListener) hostActivity).onPageChanged(currentPosition,cleanFile,isSelected);
            }

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Kept in sync so that onSelectChanged acts on the visible file.
                    currentPosition = position;
                    if (hostActivity instanceof PageSelectionListener){
                        CleanData cleanFile = previewList.get(currentPosition);
                        boolean isSelected = cleanFile.isSelect();
                        ((PageSelectionListener) hostActivity).onPageChanged(currentPosition,cleanFile,isSelected);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    public void setPreviewList(List<CleanData> previewList) {
        this.previewList = previewList;
    }

    public class PreviewPagerAdapter extends FragmentStatePagerAdapter {

        public PreviewPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Reads the current previewList field each time the pager asks.
            return previewList.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // FragmentStatePagerAdapter calls this to build each page; off-screen pages may be
            // destroyed and later rebuilt from their saved arguments.
            SinglePreviewFragment fragment = new SinglePreviewFragment();
            Bundle bundle = new Bundle();
            // The whole CleanData is passed as a Serializable, but the page only reads its file
            // path.
            bundle.putSerializable(SinglePreviewFragment.KEY_URL, previewList.get(position));
            fragment.setArguments(bundle);
            return fragment;
        }

    }

    public static class SinglePreviewFragment extends Fragment {
        public static final String KEY_URL = "key_url";
        public ImageView imageView;
        public String filePath;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

        }

        @Override
        public View onCreateView(LayoutInflater inflate, ViewGroup container, Bundle savedInstanceState) {
            // The argument must be a CleanData stored under KEY_URL, as getItem puts it.
            CleanData cleanFile = (CleanData) getArguments().getSerializable(KEY_URL);
            filePath = cleanFile.getFilePath();
            Log.i(FRAGMENT_TAG, "=====current show image path:" + filePath);

            imageView = new ImageView(getActivity());
            imageView.setBackgroundColor(Color.BLACK);
            final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(params);

            // Glide loads the local path asynchronously and shows the placeholder drawable until
            // the image is ready.
            Glide
                    .with(getContext())
                    .load(filePath)
                    .placeholder(R.drawable.default_clean_img)
                    .into(imageView);

            return imageView;
        }

    }

    public interface TouchListener {
        void onScreenTouched(MotionEvent motionEvent);
    }

    /**
     * Implemented by the host activity; called with the index, the file and its current selection
     * for the start page and for each newly selected page.
     */
    public interface PageSelectionListener{
        void onPageChanged(int position,CleanData cleanFile,boolean isSelected);
    }

    /**
     * Example: the group's curSize is 500 and its item's curSize is 300, and a 200-byte file is
     * checked, so they become 700 and 500; unchecking subtracts 200 from each again. Nothing
     * changes when the requested state equals the current one, so echoed calls from the activity's
     * setChecked leave sizes intact.
     */
    public void onSelectChanged(boolean isSelected){
        int mode = getArguments().getInt(ImagePreviewActivity.EXTRA_SORT_KEY,0);
        boolean isSort = false;
        if (mode == ImagePreviewActivity.MODE_SORTED){
            isSort = true;
        }
        CleanData cleanFile = previewList.get(currentPosition);
        // The lookup key is fileTime divided by 100000 for the time grouping, or the size tag for
        // the size grouping. Example: fileTime 1,600,000,000,000 gives key 16,000,000. The file's
        // CleanItem is found only if the groups were keyed the same way.
        int time = (int) (cleanFile.getFileTime() / 100000);
        int fileSizeTag = FileScanUtils.getFileSizeTag(cleanFile.getFileSize());
        CleanItem group;
        if (isSort){
            group = cleanData.getCleanItemBySize().get(fileSizeTag);
        }else {
            group = cleanData.getCleanItemSparseArray().get(time);
        }
        boolean isPreSelect = cleanFile.isSelect();
        if (isSelected){
            if (!isPreSelect){
                cleanData.setCurSize(cleanData.getCurSize() + cleanFile.getFileSize());
                group.setCurSize(group.getCurSize() + cleanFile.getFileSize());
                cleanFile.setSelect(true);
            }
        }else {
            if (isPreSelect){
                cleanData.setCurSize(cleanData.getCurSize() - cleanFile.getFileSize());
                group.setCurSize(group.getCurSize() - cleanFile.getFileSize());
                cleanFile.setSelect(false);
            }
        }
    }

    public static String getFragmentTag() {
        return FRAGMENT_TAG;
    }
}
