/*
 * Fragment that only supplies its layout, fragment_third, to BaseFragment with ThirdBinding and
 * ThirdViewModel; all other behaviour comes from the base class.
 */
package com.seltalix.wifi.ui.main.third;

import androidx.annotation.NonNull;

import com.hopemobi.baseframe.base.BaseFragment;
import com.seltalix.wifi.R;

import app.frame.base.binding.LayoutConfig;

import sdk.base.ui.bridge.ThirdBinding;

public class ThirdFragment extends BaseFragment<ThirdBinding, ThirdViewModel> {
    @NonNull
    @Override
    public LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.fragment_third, 23);
    }
}
