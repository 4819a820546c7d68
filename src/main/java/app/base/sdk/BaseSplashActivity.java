/*
 * Single-ad splash screen. onCreate sets the layout, then loads the ad at once if privacy was
 * agreed earlier, or else starts the privacy flow, whose agreement calls loadAd. loadAd arms a
 * 13-second TIME_OUT on the shared BaseSplashHandler and loads into the ad container with a
 * SplashAdCallback, which sets the flags here and posts more messages. Handler and callback both
 * leave through launchMainActivity, which drops pending timers first.
 */
package app.base.sdk;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import lib.media.base.sdk.config.ConfigManager;
import lib.media.base.sdk.stats.StatsTracker;

import util.android.app.common.net.NetworkUtils;

public abstract class BaseSplashActivity extends AbstractSplashActivity {
    public final static String TAG = "BaseSplashActivity";
    public final BaseSplashHandler handler = new BaseSplashHandler(this);
    /**
     * isLoadingAd stops a second request while one is pending; isLoadedAd makes a later TIME_OUT
     * do nothing.
     */
    public boolean isLoadingAd;
    public boolean isLoadedAd;
    /**
     * 重试次数
     */
    public int mRetryCount = 0;
    /**
     * 是否点击广告
     */
    public boolean mIsClickAd = false;
    /**
     * 广告关闭页面返回
     */
    public boolean mIsAdLeave = false;


    public void launchMainActivity() {
        StatsTracker.getInstance().trackLaunchMain(BaseSplashActivity.this);
        Log.i(TAG, "launchMainActivity");
        // 手动跳转，停止handler加载广告
        handler.removeMessages(BaseSplashHandler.TIME_OUT);
        handler.removeMessages(BaseSplashHandler.SHOW_TIME_OUT);
        handler.removeMessages(BaseSplashHandler.TRY_LOAD);
        showMainActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        StatsTracker.getInstance().trackSplashCreate(BaseSplashActivity.this);
        boolean isAgree = ConfigManager.getInstance().getSettings().isPrivacyAgreed();
        if (isAgree) {
            StatsTracker.getInstance().trackPrivacyAgreedOnStart(BaseSplashActivity.this);
            loadAd();
        } else {
            openPrivacy();
        }
    }

    @Override
    public void loadAd() {
        if (!NetworkUtils.isConnected(this)) {
            handler.sendEmptyMessage(BaseSplashHandler.NOT_NET);
        } else {
            if (isLoadingAd) {
                return;
            }
            StatsTracker.getInstance().trackAdRequest(BaseSplashActivity.this, mRetryCount);
            isLoadingAd = true;
            handler.sendEmptyMessageDelayed(BaseSplashHandler.TIME_OUT, 13000);
            DoubleSplashUtils.load(this, splashId(), findViewById(adContainerId()), new SplashAdCallback(this));
        }
    }


    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DoubleSplashUtils.destroy(this, splashId());
    }

    @Override
    public void onPause() {
        // Set before super so onResume knows the screen was left; after a click the show timeout
        // is dropped so no timer moves on while the user is on the ad.
        mIsAdLeave = true;
        super.onPause();
        if (mIsClickAd) {
            handler.removeMessages(BaseSplashHandler.SHOW_TIME_OUT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a return after an ad click moves on; a pause and resume without a click leaves the
        // ad running.
        if (mIsClickAd && mIsAdLeave) {
            Log.i(TAG, "SplashAd-AdBack");
            launchMainActivity();
        }
        mIsAdLeave = false;
    }
}
