/*
 * Holds a plain ObservableField title for the fourth fragment's layout and sets it to "fourth
 * view" when the view model is built. Its lifecycle hook does nothing.
 */
package com.seltalix.wifi.ui.main.fourth;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.hopemobi.baseframe.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * 示例中第四个碎片的ViewModel
 */
public class FourthViewModel extends BaseViewModel {
    //使用普通的观察字段
    public final ObservableField<String> titleField = new ObservableField<>();
    public FourthViewModel(Application application) {
        super(application);
        //这里做初始化工作
        this.titleField.set("fourth view");
    }

    /**
     * The title is already set in the constructor, so creation needs no further work.
     */
    @Override
    public void onCreate(@NotNull LifecycleOwner owner) {

    }
}
