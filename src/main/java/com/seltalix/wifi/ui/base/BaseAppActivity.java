package com.seltalix.wifi.ui.base;

import androidx.databinding.ViewDataBinding;

import com.hopemobi.baseframe.base.BaseActivity;
import com.hopemobi.baseframe.base.BaseViewModel;

/**
 * The app's own pages on the framework's MVVM activity.
 */
public abstract class BaseAppActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<B, VM> {
}
