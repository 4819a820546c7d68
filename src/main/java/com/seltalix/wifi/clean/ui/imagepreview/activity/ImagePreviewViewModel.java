package com.seltalix.wifi.clean.ui.imagepreview.activity;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import com.hopemobi.baseframe.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state; onCreate is empty because the preview screen observes nothing.
 */
public class ImagePreviewViewModel extends BaseViewModel {
    public ImagePreviewViewModel(@NotNull Application application) {
        super(application);
    }

    @Override
    public void onCreate(@NotNull LifecycleOwner owner) {

    }
}
