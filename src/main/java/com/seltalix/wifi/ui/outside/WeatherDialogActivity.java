/*
 * Shows a weather card with a small banner and a countdown, and leaves through an interstitial
 * once the user may close it. initView checks the feature gate, starts loading the interstitial,
 * places the banner, subscribes to countdownEvent and binds the weather JSON from the intent. Each
 * onResume posts one tick a second later, and every non-negative value the view model posts
 * schedules the next, so the chain runs until a negative value. Until the finished view shows,
 * back is swallowed and the detail button does nothing; after that, both go through
 * showAdOrFinish.
 */
package com.seltalix.wifi.ui.outside;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hopemobi.baseframe.base.BaseActivity;
import com.seltalix.wifi.R;

import com.bumptech.glide.Glide;
import app.frame.base.binding.LayoutConfig;

import app.ads.BannerAd;
import lib.app.core.data.AirQualityLevel;
import app.config.feature.FeatureGate;
import lib.app.core.model.WeatherResult;
import app.core.support.stats.AnalyticsTracker;
import app.server.weather.WeatherCodes;
import app.timing.DensityUtils;
import app.timing.DisplayUtils;
import app.timing.PreferenceUtils;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin.sdk.core.api.AdListener;
import plugin.sdk.core.api.InterstitialAds;
import plugin.sdk.core.api.WeatherDialogBinding;

public class WeatherDialogActivity extends BaseActivity<WeatherDialogBinding, WeatherDialogViewModel> {
    public static final String EXTRA_WEATHER_JSON = "extra_weather_json";
    public static final String EXTRA_WEATHER_SHOW_TIME = "EXTRA_WEATHER_SHOW_TIME";
    public BannerAd adHelper;
    /**
     * Set by ad callbacks and read in onPause and showAdOrFinish. adClicked comes from a banner
     * click and panelShown from a successful banner load. adReady runs from onReady until
     * dismissal, and adShowing is true while the interstitial is on screen.
     */
    public boolean adClicked = false, adShowing = false, panelShown = false, adReady = false;
    public long showTime;
    public final Handler countdownHandler = new Handler(Looper.getMainLooper());

    @NotNull
    @Override
    public LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_weather_dialog, 23);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner by id, the same placement string that TranslucentActivity returns.
        BannerAd.destroyBanner(this, "430001");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed while the countdown is still running
        if (keyCode == KeyEvent.KEYCODE_BACK && getViewModel() != null && getViewModel().finishedVisibility.get() == View.GONE) {
            return true;
        }
        // Reached only once the finished view is visible, so back then behaves like the detail
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showAdOrFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // After a banner click, pausing while no interstitial is on screen closes the dialog.
        // adShowing keeps the pause caused by the interstitial itself from closing it.
        if (panelShown && adClicked && !adShowing) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the one tick chain; a tick is skipped once the activity is finishing.
        startCountdown();
        // showTime is read from the intent in initView(), which runs before this; it is 0 when
        // the extra is missing.
        PreferenceUtils.putLong(this, "key_last_show_weather_time", showTime);
    }

    @Override
    public void initView(@NonNull @NotNull WeatherDialogBinding binding, @Nullable Bundle savedInstanceState) {
        // When the gate is closed, nothing else is set up: no ad load, no banner, no observer and
        // no binding.
        if (!FeatureGate.isEnabled(this)) {
            finish();
            return;
        }

        loadAd();
        setupBanner(binding);
        observeCountdown();
        bindWeatherData(binding);
    }

    private void setupBanner(WeatherDialogBinding binding) {
        if (adHelper == null) adHelper = new BannerAd();
        // For example, if pxToDp gives 360 for the screen width, the banner asks for 314 dp.
        int adWidth = DensityUtils.pxToDp(this, DisplayUtils.getScreenWidth(this)) - 46;
        adHelper.showSmallBanner(this, binding.adContainer, adWidth, new BannerAd.BannerCallback() {
            @Override
            public void onResult(boolean success) {
                // Only success shows the panel. A failed load leaves it hidden and panelShown
                // false, so onPause never closes the dialog for it.
                showAdPanel(success);
            }

            @Override
            public void onClick() {
                adClicked = true;
            }

            @Override
            public void onClose() {
                // Hides both views but leaves panelShown set.
                binding.adContainer.setVisibility(View.GONE);
                binding.adContentLayout.setVisibility(View.GONE);
            }
        });
    }

    private void observeCountdown() {
        if (getViewModel() != null) {
            getViewModel().countdownEvent.observe(this, time -> {
                // Each value of 0 or above schedules one more tick. From 3 the posts are 3, 2, 1,
                // 0 and then -1, so after onResume there are five ticks a second apart; the
                // finished view appears on the fourth tick, and -1 ends the chain.
                if (time >= 0) startCountdown();
            });
        }
    }

    private void bindWeatherData(WeatherDialogBinding binding) {
        String json = getIntent().getStringExtra(EXTRA_WEATHER_JSON);
        showTime = getIntent().getLongExtra(EXTRA_WEATHER_SHOW_TIME, 0);
        HashMap<String, String> params = new HashMap<>();
        params.put("weatherJson", json);
        // The raw JSON, possibly null, goes to analytics before bindWeather checks it, so the
        // event fires even when the dialog then closes.
        AnalyticsTracker.track(this, 300208, params);
        bindWeather(json, binding);
    }

    private void startCountdown() {
        // Uses the main looper, so tick() and its setValue run on the main thread as LiveData
        // requires. A pending tick is dropped first, so only one chain runs.
        countdownHandler.removeCallbacksAndMessages(null);
        countdownHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked when the tick runs rather than when it is posted, since a second passes
                // in between.
                if (!isFinishing() && getViewModel() != null) getViewModel().tick();
            }
        }, 1000);
    }

    public void showAdPanel(boolean show) {
        if (show && getBinding() != null) {
            panelShown = true;
            getBinding().adContainer.setVisibility(View.VISIBLE);
            getBinding().adContentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initEvents(@NonNull @NotNull WeatherDialogBinding binding) {
        super.initEvents(binding);
        binding.detailButton.setOnClickListener(v -> {
            if (getViewModel() != null && getViewModel().finishedVisibility.get() == View.VISIBLE) {
                showAdOrFinish();
            }
        });
    }

    private void showAdOrFinish() {
        // Reports on every attempt, whether or not an ad is then shown.
        reportWeatherNotice();
        // adReady comes from onReady and is cleared on dismissal, and isLoaded is checked at the
        // moment of the call; both must hold.
        if (adReady && InterstitialAds.isLoaded(this, "449001")) {
            InterstitialAds.show(this, "449001");
        } else {
            finish();
        }
    }

    private void reportWeatherNotice() {
        AnalyticsTracker.track(this, 300209, "weather_notice");
    }

    @Override
    public void finish() {
        // Every close path, including the one from onAdDismiss, destroys the interstitial first.
        InterstitialAds.destroy(this, "449001");
        super.finish();
    }

    private void bindWeather(String weatherJson, WeatherDialogBinding binding) {
        // Missing or empty JSON closes the dialog without binding anything.
        if (TextUtils.isEmpty(weatherJson)) {
            finish();
        } else {
            WeatherResult weather = new Gson().fromJson(weatherJson, WeatherResult.class);
            binding.cityName.setText(weather.getCityName());
            binding
                    .temperatureText
                    .setText(
                            getString(
                                    R.string.weather_template,
                                    (int) weather.getTemperature(),
                                    (int) weather.getHumidity()));
            binding.aqiLevelText.setText(WeatherCodes.describe(weather.getWeatherCode()));
            Glide.with(this)
                    .load(WeatherCodes.getIconUrl(weather.getWeatherCode()))
                    .into(binding.weatherIcon);
            binding.aqiDescText.setText(weather.getAirQuality().getDesc());
            // When getAirQualityDrawable returns 0, no left drawable is set.
            binding
                    .aqiDescText
                    .setCompoundDrawablesWithIntrinsicBounds(
                            getAirQualityDrawable(weather.getAirQuality().getDesc()), 0, 0, 0);
        }
    }

    @DrawableRes
    private int getAirQualityDrawable(String desc) {
        // Compares the description with the localized text of six levels in order, by exact,
        // case-sensitive equality. The first match gives its drawable.
        if (desc.equals(getString(AirQualityLevel.veryGood.getDescString())))
            return AirQualityLevel.veryGood.getDescDrawable();
        if (desc.equals(getString(AirQualityLevel.good.getDescString())))
            return AirQualityLevel.good.getDescDrawable();
        if (desc.equals(getString(AirQualityLevel.low.getDescString())))
            return AirQualityLevel.low.getDescDrawable();
        if (desc.equals(getString(AirQualityLevel.moderate.getDescString())))
            return AirQualityLevel.moderate.getDescDrawable();
        if (desc.equals(getString(AirQualityLevel.heavy.getDescString())))
            return AirQualityLevel.heavy.getDescDrawable();
        if (desc.equals(getString(AirQualityLevel.serious.getDescString())))
            return AirQualityLevel.serious.getDescDrawable();
        return 0;
    }

    private void loadAd() {
        InterstitialAds.load(
                this,
                "449001",
                new AdListener() {
                    @Override
                    public void onReady() {
                        Log.i("AppOutput", "onReady");
                        // Only this callback sets adReady. onLoaded and onError change no state,
                        // so after a failed load, showAdOrFinish simply finishes.
                        adReady = true;
                    }

                    @Override
                    public void onLoaded() {
                        Log.i("AppOutput", "onLoaded");
                    }

                    @Override
                    public void onError(int code, String message) {
                        Log.i("AppOutput", "onFailedToLoad = " + message);
                    }

                    @Override
                    public void onAdClicked() {
                        Log.i("AppOutput", "onClick");
                    }

                    @Override
                    public void onAdShow() {
                        Log.i("AppOutput", "onShow");
                        adShowing = true;
                    }

                    @Override
                    public void onAdSkip() {
                        Log.i("AppOutput", "onAdSkip");
                    }

                    @Override
                    public void onAdDismiss() {
                        Log.i("AppOutput", "onClosed");
                        adReady = false;
                        adShowing = false;
                        // Closing the interstitial also closes the dialog.
                        finish();
                    }
                });
    }
}
