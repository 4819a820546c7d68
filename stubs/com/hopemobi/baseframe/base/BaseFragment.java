// Stand-in for the com.hopemobi.baseframe MVVM fragment: inflates the page's binding, creates its
// view model, binds it and calls the page's hooks.
package com.hopemobi.baseframe.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import app.frame.base.binding.LayoutConfig;

public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    private final PageSupport page = new PageSupport();
    private B binding;
    private VM viewModel;

    public abstract LayoutConfig getLayoutConfig();

    /** Called once the binding holds the view model. */
    public void initView(@NonNull B binding) {
    }

    public void initStatusBar(@NonNull ImmersionBar statusBar) {
    }

    public boolean useEventBus() {
        return false;
    }

    /** Asked before the host leaves the page; false keeps it. */
    public boolean handleBack() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        LayoutConfig config = getLayoutConfig();
        binding = DataBindingUtil.inflate(inflater, config.getLayoutId(), container, false);
        viewModel = new ViewModelProvider(this).get(PageSupport.<VM>viewModelClass(getClass()));
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setVariable(config.getVariableId(), viewModel);
        viewModel.attach(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar statusBar = ImmersionBar.with(this);
        initStatusBar(statusBar);
        statusBar.init();
        initView(binding);
    }

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public void showLoading(boolean cancelable) {
        page.showLoading(requireContext(), cancelable);
    }

    public void hideLoading() {
        page.hideLoading();
    }

    @Override
    public void onDestroyView() {
        page.hideLoading();
        super.onDestroyView();
    }
}
