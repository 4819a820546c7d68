/*
 * Fragment that puts a video fragment from AdFragments into its container and requests one ad when
 * activated. Three flags track the ad: adLoading while a request is pending, adShowing once it
 * appears, and adCompleted once it has been reported shown; loadAd returns early while any of them
 * is set. isActive, set by activate and cleared by deactivate, decides in the show callback
 * whether the ad is reported.
 */
package com.seltalix.wifi.ui.main.video;

import androidx.annotation.NonNull;

import com.hopemobi.baseframe.base.BaseFragment;
import com.seltalix.wifi.R;

import app.timing.AdLoader;
import app.frame.base.binding.LayoutConfig;

import org.jetbrains.annotations.NotNull;

import sdk.base.ui.bridge.AdFragments;
import sdk.base.ui.bridge.VideoBinding;

public class VideoFragment extends BaseFragment<VideoBinding, VideoViewModel> {


    public boolean adCompleted = false;
    public boolean adLoading = false;
    public boolean adShowing = false;
    public boolean isActive= false;

    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    @NonNull
    @NotNull
    @Override
    public LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.fragment_video, 23);
    }


    @Override
    public void initView(@NonNull @NotNull VideoBinding binding) {
        super.initView(binding);
        // commitAllowingStateLoss lets the transaction commit after state has been saved instead
        // of throwing, at the cost that the replacement may be lost if that state is restored.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, AdFragments.loadVideoFragment(""))
                .commitAllowingStateLoss();
    }

    public void activate() {
        // isActive is set before loadAd so that a show callback arriving at once still counts as
        // active.
        isActive = true;
        loadAd();
    }

    public void deactivate() {
        isActive = false;
    }

    // Requests the ad only once; it is reported as shown only while the fragment is active
    private void loadAd() {
        if (adLoading || adShowing || adCompleted) return;
        adLoading = true;
        AdLoader.showAd(getActivity(), "", true, new AdLoader.AdShowListener() {

            @Override
            public void onError() {
                // Clearing only adLoading lets the next activate request the ad again.
                adLoading=false;
            }

            @Override
            public void onShow() {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    adShowing = true;
                    adLoading = false;
                    if (isActive) {
                        AdLoader.reportShown(getActivity(), "");
                        adCompleted = true;
                    }
                }
            }

            @Override
            public void onClose() {
            }

            @Override
            public boolean isSkippable() {
                return false;
            }

        });
    }


}
