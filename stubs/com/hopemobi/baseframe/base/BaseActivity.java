// Stand-in for the com.hopemobi.baseframe MVVM activity: sets the page's binding as content,
// creates its view model, binds it and calls the page's hooks.
package com.hopemobi.baseframe.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.frame.base.binding.LayoutConfig;

public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    private final PageSupport page = new PageSupport();
    private B binding;
    private VM viewModel;

    public abstract LayoutConfig getLayoutConfig();

    /** Called once the binding holds the view model. */
    public void initView(@NonNull B binding, @Nullable Bundle savedInstanceState) {
    }

    /** Called after initView to attach the page's listeners. */
    public void initEvents(@NonNull B binding) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutConfig config = getLayoutConfig();
        binding = DataBindingUtil.setContentView(this, config.getLayoutId());
        viewModel = new ViewModelProvider(this).get(PageSupport.<VM>viewModelClass(getClass()));
        binding.setLifecycleOwner(this);
        binding.setVariable(config.getVariableId(), viewModel);
        viewModel.attach(this);
        initView(binding, savedInstanceState);
        if (!isFinishing()) {
            initEvents(binding);
        }
    }

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public void showLoading(boolean cancelable) {
        page.showLoading(this, cancelable);
    }

    public void hideLoading() {
        page.hideLoading();
    }

    @Override
    protected void onDestroy() {
        page.hideLoading();
        super.onDestroy();
    }
}
