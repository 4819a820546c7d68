/*
 * Shows the fragment_fourth layout bound to FourthViewModel. It does no view setup of its own, so
 * its title text comes only from the view model's constructor.
 */
package com.seltalix.wifi.ui.main.fourth;

import androidx.annotation.NonNull;

import com.hopemobi.baseframe.base.BaseFragment;
import com.seltalix.wifi.R;

import app.frame.base.binding.LayoutConfig;

import app.base.sdk.FourthFragmentBinding;

/**
 * 示例中第四个碎片
 */
public class FourthFragment extends BaseFragment<FourthFragmentBinding, FourthViewModel> {
    @NonNull
    @Override
    public LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.fragment_fourth, 23);
    }
}
