/*
 * Base splash screen: subclasses supply the layout, ad container, splash id, privacy handling, ad
 * loading and the move to the main screen, while this class runs the privacy step. openPrivacy
 * logs a stats event and has BaseApplication check the server audit setting. In that check's
 * callback it settles the audit mode and hands it to onHandlePrivacy.
 */
package app.base.sdk;

import androidx.appcompat.app.AppCompatActivity;

import lib.media.base.sdk.stats.StatsTracker;

import app.timing.Logger;

public abstract class AbstractSplashActivity extends AppCompatActivity {

    public final static int DEFAULT_MAX_TRY_COUNT = 3;

    /**
     * 布局id
     *
     * @return 布局id
     */
    public abstract int layoutId();

    /**
     * 广告容器控件id
     *
     * @return 广告容器控件id
     */
    public abstract int adContainerId();

    public abstract String splashId();

    /**
     * 隐私协议回调(已同意/已拒绝)
     */
    public abstract void onHandlePrivacy(boolean auditMode, PrivacyCallback callback);

    public abstract void loadAd();

    /**
     * 跳转主界面
     */
    public abstract void showMainActivity();

    public int maxTryCount() {
        return DEFAULT_MAX_TRY_COUNT;
    }

    public boolean isNeedReloadAd() {
        return true;
    }

    public void openPrivacy() {
        StatsTracker.getInstance().trackPrivacyShow(AbstractSplashActivity.this);
        BaseApplication.getInstance().checkServerAuditAndStart(() -> {
            Boolean serverAudit = BaseApplication.getInstance().isAuditByServer();
            boolean localAudit = BaseApplication.getInstance().bootMode() == AuditMode.AUDIT;
            Logger.log("本地配置的审核模式：%s", localAudit);
            // The local boot mode is the fallback, and a non-null server value overrides it; local
            // AUDIT with server false gives false.
            boolean isAuditMode = localAudit;
            if (serverAudit != null) {
                Logger.log("服务器配置的审核模式：%s", serverAudit);
                isAuditMode = serverAudit;
            }
            Logger.log("最终的审核模式配置：%s", isAuditMode);

            onHandlePrivacy(isAuditMode, new PrivacyAgreeCallback(AbstractSplashActivity.this, isAuditMode));

        });
    }
}
