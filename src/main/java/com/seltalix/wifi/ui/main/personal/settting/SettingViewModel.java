/*
 * ViewModel for the settings screen; it hands the Application to BaseViewModel and its onCreate
 * hook is empty.
 */
package com.seltalix.wifi.ui.main.personal.settting;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import com.hopemobi.baseframe.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class SettingViewModel extends BaseViewModel {
    public SettingViewModel(@NotNull Application application) {
        super(application);
    }

    @Override
    public void onCreate(@NotNull LifecycleOwner lifecycleOwner) {

    }
}
