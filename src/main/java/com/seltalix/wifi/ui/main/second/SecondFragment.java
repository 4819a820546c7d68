/*
 * Fragment that only supplies its layout, fragment_second, to BaseFragment with SecondBinding and
 * SecondViewModel; all other behaviour comes from the base class.
 */
package com.seltalix.wifi.ui.main.second;

import androidx.annotation.NonNull;

import com.hopemobi.baseframe.base.BaseFragment;
import com.seltalix.wifi.R;

import app.frame.base.binding.LayoutConfig;

import sdk.base.ui.bridge.SecondBinding;

public class SecondFragment extends BaseFragment<SecondBinding, SecondViewModel> {


    @NonNull
    @Override
    public LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.fragment_second, 23);
    }
}
