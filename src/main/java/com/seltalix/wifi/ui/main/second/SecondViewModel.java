/*
 * Holds one observable label, filled with a fixed text when the model is built.
 */
package com.seltalix.wifi.ui.main.second;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.hopemobi.baseframe.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * 示例中第二个碎片的ViewModel
 */
public class SecondViewModel extends BaseViewModel {

    public final ObservableField<String> label = new ObservableField<>();

    public SecondViewModel(Application application) {
        super(application);
        label.set("second view");
    }

    /**
     * Left empty, so the create event of the lifecycle changes nothing.
     */
    @Override
    public void onCreate(@NotNull LifecycleOwner owner) {

    }
}
