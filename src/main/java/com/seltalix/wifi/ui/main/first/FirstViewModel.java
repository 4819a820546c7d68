/*
 * Holds the observable texts and the click handler that the first fragment's layout binds to. The
 * title starts as "first view" and the subtitle as "aaa", and the fragment later overwrites the
 * title. Each click on the bound view shows a toast.
 */
package com.seltalix.wifi.ui.main.first;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.hopemobi.baseframe.base.BaseViewModel;
import com.hopemobi.baseframe.binding.field.StringObservableField;

import app.toast.ToastUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 示例中第一个碎片的ViewModel
 */
public class FirstViewModel extends BaseViewModel {
    public final StringObservableField titleField = new StringObservableField();
    public final StringObservableField subtitleField = new StringObservableField("aaa");
    //按钮的事件绑定
    public final View.OnClickListener clickListener = view -> {ToastUtils.show("按钮被点击");
    };

    public FirstViewModel(Application application) {
        super(application);
        //这里做初始化工作
        this.titleField.set("first view");
    }

    /**
     * All setup happens in the constructor, so this lifecycle hook is left empty.
     */
    @Override
    public void onCreate(@NotNull LifecycleOwner owner) {
    }
}
