/*
 * Fragment view model with no state; its onCreate does nothing, so the preview data comes only
 * from arguments and the static maps.
 */
package com.seltalix.wifi.clean.ui.imagepreview.fragment;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import com.hopemobi.baseframe.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class PreviewViewModel extends BaseViewModel {
    public PreviewViewModel(@NotNull Application application) {
        super(application);
    }

    @Override
    public void onCreate(@NotNull LifecycleOwner owner) {

    }
}
