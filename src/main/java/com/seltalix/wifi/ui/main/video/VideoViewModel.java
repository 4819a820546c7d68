/*
 * ViewModel for the video fragment; it only passes the Application to BaseViewModel and leaves
 * onCreate empty.
 */
package com.seltalix.wifi.ui.main.video;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import com.hopemobi.baseframe.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class VideoViewModel extends BaseViewModel {
    public VideoViewModel(@NotNull Application application) {
        super(application);
    }

    @Override
    public void onCreate(@NotNull LifecycleOwner lifecycleOwner) {

    }
}
