/*
 * ViewModel holding one observable text label, set to "third view" in the constructor so that a
 * bound view shows it from the start; onCreate does nothing.
 */
package com.seltalix.wifi.ui.main.third;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.hopemobi.baseframe.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class ThirdViewModel extends BaseViewModel {

    public final ObservableField<String> label = new ObservableField<>();

    public ThirdViewModel(Application app) {
        super(app);
        label.set("third view");
    }

    @Override
    public void onCreate(@NotNull LifecycleOwner lifecycleOwner) {

    }
}
