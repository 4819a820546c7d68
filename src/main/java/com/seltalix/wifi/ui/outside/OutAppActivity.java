package com.seltalix.wifi.ui.outside;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import app.ads.BannerAd;

/**
 * Base of the popups shown outside the app: sets the layout, lets the page find its views, then
 * tries the page's banner and shows or hides the ad panels by its result.
 */
public abstract class OutAppActivity extends Activity {

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void setContentVisible(boolean ad);

    public abstract ViewGroup getAdContainer();

    public abstract int getAdWidth();

    public abstract String getAdPlacementId();

    public abstract void hideAds();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
        new BannerAd().showBanner(this, getAdContainer(), getAdPlacementId(), getAdWidth(), new BannerAd.BannerCallback() {
            @Override
            public void onResult(boolean success) {
                setContentVisible(success);
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onClose() {
                hideAds();
            }
        });
    }

    @Override
    protected void onDestroy() {
        BannerAd.destroyBanner(this, getAdPlacementId());
        super.onDestroy();
    }
}
