/*
 * Supplies a weather panel with an ad area to the OutAppActivity base, which drives the lifecycle.
 * This class only provides the layout, the views, the ad container, width and placement id, and
 * the show and hide hooks that the parent calls.
 */
package com.seltalix.wifi.ui.outside;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.seltalix.wifi.R;

import app.timing.DensityUtils;
import app.timing.DisplayUtils;

public class TranslucentActivity extends OutAppActivity {

    public RelativeLayout adLayout, adContentLayout, weatherLayout;
    public View contentView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_weather_dialog1;
    }

    @Override
    public void initViews() {
        Log.e("notifyActivityState", "TranslucentActivity onCreate");
        adLayout = findViewById(R.id.layout_ad);
        adContentLayout = findViewById(R.id.layout_ad_content);
        weatherLayout = findViewById(R.id.weather_layout);
    }

    /**
     * Shows the weather layout on every call, and shows the ad layouts only when ad is true. It
     * never hides anything and does nothing once finishing.
     */
    @Override
    public void setContentVisible(boolean ad) {
        if (isFinishing()) return;
        if (weatherLayout != null) weatherLayout.setVisibility(View.VISIBLE);
        if (ad) {
            if (adLayout != null) adLayout.setVisibility(View.VISIBLE);
            if (adContentLayout != null) adContentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewGroup getAdContainer() {
        return adLayout;
    }

    /**
     * Screen width in dp minus a 50 dp margin; for example, a 360 dp wide screen gives 310.
     */
    @Override
    public int getAdWidth() {
        return DensityUtils.pxToDp(this, DisplayUtils.getScreenWidth(this)) - 50;
    }

    @Override
    public String getAdPlacementId() {
        return "430001";
    }

    @Override
    public void finish() {
        super.finish();
        Log.e("notifyActivityState", "TranslucentActivity finish");
    }

    /**
     * Unlike setContentVisible, this has no null checks, so initViews must have found both ad
     * layouts before it is called.
     */
    @Override
    public void hideAds() {
        if (isFinishing()) return;
        adLayout.setVisibility(View.GONE);
        adContentLayout.setVisibility(View.GONE);
    }
}
