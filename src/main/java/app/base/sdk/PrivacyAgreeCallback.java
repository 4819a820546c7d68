/*
 * Handles the user's answer to the privacy prompt, saving it in PrivacyPrefs and the ConfigManager
 * settings and logging a stats event. On agreement, if the bound splash activity is not gone,
 * finishing or destroyed, it may set up SDKs and then calls the activity's loadAd. Refusal only
 * records the choice. The activity is held weakly, so this callback does not keep it alive.
 */
package app.base.sdk;

import androidx.annotation.Nullable;

import lib.media.base.sdk.config.ConfigManager;
import lib.media.base.sdk.stats.StatsTracker;

import java.lang.ref.WeakReference;

import util.android.app.privacy.PrivacyPrefs;

/**
 * 同意隐私协议回调
 */
public class PrivacyAgreeCallback implements PrivacyCallback {

    public final WeakReference<AbstractSplashActivity> activityRef;
    public final boolean isAuditMode;

    public PrivacyAgreeCallback(@Nullable AbstractSplashActivity activity, boolean isAuditMode) {
        this.activityRef = new WeakReference<>(activity);
        this.isAuditMode = isAuditMode;
    }

    private void initSDK() {
        boolean enableAuditServer = BaseApplication.getInstance().enableAuditByServer();
        // SDK setup runs only when server auditing is enabled or the chosen mode is audit; with
        // both false, loadAd still runs.
        if (enableAuditServer || isAuditMode) {
            BaseApplication.getInstance().initWhenAgreePrivacy();//自身SDK
            BaseApplication.getInstance().initOtherSDKWhenAgreePrivacy();//其他SDK
            BaseApplication.getInstance().initNewProcessSDKWhenAgreePrivacy();//新进程SDK
        }
    }

    @Override
    public void onAgree() {
        PrivacyPrefs.setAgreed(BaseApplication.getInstance(), true);
        ConfigManager.getInstance().getSettings().setPrivacyAgreed(true);
        StatsTracker.getInstance().trackPrivacyAgree(BaseApplication.getInstance());
        if (activityRef.get() == null
                || activityRef.get().isFinishing()
                || activityRef.get().isDestroyed()) {
            return;
        }
        initSDK();
        activityRef.get().loadAd();
    }

    @Override
    public void onRefuse() {
        PrivacyPrefs.setAgreed(BaseApplication.getInstance(), false);
        ConfigManager.getInstance().getSettings().setPrivacyAgreed(false);
        StatsTracker.getInstance().trackPrivacyRefuse(BaseApplication.getInstance());
    }
}
