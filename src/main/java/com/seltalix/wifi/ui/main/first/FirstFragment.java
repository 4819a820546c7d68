/*
 * Shows the fragment_first layout bound to FirstViewModel. Once the view is set up, it replaces
 * the "first view" title that the view model set in its constructor with a fixed text, so users
 * never see the constructor's value.
 */
package com.seltalix.wifi.ui.main.first;

import androidx.annotation.NonNull;

import com.hopemobi.baseframe.base.BaseFragment;
import com.seltalix.wifi.R;

import app.frame.base.binding.LayoutConfig;

import app.base.sdk.FirstFragmentBinding;

/**
 * 示例中第一个碎片
 */
public class FirstFragment extends BaseFragment<FirstFragmentBinding, FirstViewModel> {

    @NonNull
    @Override
    public LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.fragment_first, 23);
    }

    @Override
    public void initView(@NonNull FirstFragmentBinding binding) {
        // The base setup runs before the title is overwritten.
        super.initView(binding);
        //往标题中添加文字
        getViewModel().titleField.set("哈哈哈");
    }
}
