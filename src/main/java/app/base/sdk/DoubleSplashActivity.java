/*
 * Splash screen that plays two ads in turn in two containers, hiding the first when the second
 * starts. onCreate finds both containers, then loads at once if privacy was agreed earlier, or
 * else starts the privacy flow. loadAd arms a 13-second TIME_OUT and passes both containers and a
 * DoubleSplashCallback to DoubleSplashUtils.loadDoubleSplash. On return from an ad, onResume reads
 * the click flags: after the first ad it tries the second, and after the second it opens the main
 * screen. launchMainActivity clears every SplashHandler timer before showMainActivity.
 */
package app.base.sdk;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import lib.media.base.sdk.config.ConfigManager;
import lib.media.base.sdk.stats.StatsTracker;

import util.android.app.common.net.NetworkUtils;

/**
 * 两次广告加载
 */
public abstract class DoubleSplashActivity extends AbstractSplashActivity {

    public static final int DEFAULT_MAX_TRY_COUNT = 3;
    public final static String TAG = "BaseDoubleSplash";

    public final SplashHandler handler = new SplashHandler(this);
    public boolean isLoadingAd;
    public boolean isLoadedAd;
    public int mRetryCount = 0;
    public boolean mIsFirstClickAd = false;//是否点击首次启动页
    public boolean mIsSecondClickAd = false;//是否点击二次启动页
    //广告有事件发生，离开当前页面再返回回来
    public boolean mIsAdLeave = false;

    /**
     * Filled in onCreate; showSecondSplash and loadAd use them, so both container ids must be
     * present in the layout from layoutId.
     */
    public ViewGroup splashViewGroup = null;
    public ViewGroup splashViewGroup2 = null;

    public abstract int adContainerId2();


    /**
     * Clears the first-click flag so a later resume is not read as another return from the first
     * ad. It then shows ad 2 only if DoubleSplashUtils reports it loaded, and otherwise goes
     * straight to the main screen.
     */
    final void showSecondSplash(){
        mIsFirstClickAd = false;
        boolean isDoubleLoaded = DoubleSplashUtils.isDoubleSplashLoaded(this,splashId(),2);
        if(isDoubleLoaded){
            // The container swap comes first, and the first ad's show timeout is then dropped so
            // only the second ad's timer stays pending.
            splashViewGroup.setVisibility(View.GONE);
            splashViewGroup2.setVisibility(View.VISIBLE);

            handler.removeMessages(SplashHandler.FIRST_SHOW_TIME_OUT);
            // SECOND_SHOW_TIME_OUT is queued to fire 15 seconds after the second splash starts showing.
            handler.sendEmptyMessageDelayed(SplashHandler.SECOND_SHOW_TIME_OUT,15*1000);
            Log.i(TAG,"DoubleSplashAd-onSecondSplashAdStartShow");
            DoubleSplashUtils.showDoubleSplash(this,splashId(),2);
        }else{
            launchMainActivity();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the two findViewById calls below, or they find no views.
        setContentView(layoutId());
        splashViewGroup = findViewById(adContainerId());
        splashViewGroup2 = findViewById(adContainerId2());
        StatsTracker.getInstance().trackSplashCreate(DoubleSplashActivity.this);
        boolean isAgree = ConfigManager.getInstance().getSettings().isPrivacyAgreed();
        if (isAgree) {
            StatsTracker.getInstance().trackPrivacyAgreedOnStart(DoubleSplashActivity.this);
            loadAd();
        } else {
            openPrivacy();
        }
    }

    public void launchMainActivity() {
        StatsTracker.getInstance().trackLaunchMain(DoubleSplashActivity.this);
        Log.i(TAG, "launchMainActivity");
        // 手动跳转，停止handler加载广告
        handler.removeMessages(SplashHandler.TIME_OUT);
        handler.removeMessages(SplashHandler.FIRST_SHOW_TIME_OUT);
        handler.removeMessages(SplashHandler.SECOND_SHOW_TIME_OUT);
        handler.removeMessages(SplashHandler.TRY_LOAD);
        showMainActivity();
    }

    @Override
    public void loadAd() {
        if (!NetworkUtils.isConnected(this)) {
            // With no connection, NOT_NET is sent with no delay and no ad request is made.
            handler.sendEmptyMessage(SplashHandler.NOT_NET);
        } else {
            // A call while a load is pending returns here, so only one TIME_OUT and one load
            // request are queued.
            if (isLoadingAd) {
                return;
            }
            StatsTracker.getInstance().trackAdRequest(DoubleSplashActivity.this,mRetryCount);
            isLoadingAd = true;
            handler.sendEmptyMessageDelayed(SplashHandler.TIME_OUT, 13000);
            DoubleSplashUtils.loadDoubleSplash(this,splashId(), splashViewGroup,splashViewGroup2, new DoubleSplashCallback(this));
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        DoubleSplashUtils.destroy(this,splashId());
    }

    @Override
    public void onPause() {
        mIsAdLeave = true;
        super.onPause();
        // After an ad click, the pending show timeouts are removed so no timer navigates while the user is
        // on the ad.
        if (mIsFirstClickAd || mIsSecondClickAd) {
            handler.removeMessages(SplashHandler.FIRST_SHOW_TIME_OUT);
            handler.removeMessages(SplashHandler.SECOND_SHOW_TIME_OUT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing happens unless the screen was left; if both click flags are set, the first-ad
        // branch wins and showSecondSplash runs.
        if (mIsAdLeave) {
            if (mIsFirstClickAd) {
                Log.i(TAG,"DoubleSplashAd-FirstAdBack");
                showSecondSplash();
            }else if (mIsSecondClickAd) {
                Log.i(TAG,"DoubleSplashAd-SecondAdBack");
                launchMainActivity();
            }
        }
        // Reset on every resume so each pause starts a new leave-and-return cycle.
        mIsAdLeave = false;
    }
}
