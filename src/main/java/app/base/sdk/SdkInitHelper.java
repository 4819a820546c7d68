/*
 * AkSDK receives this InitHelper from BaseApplication.initSDKNormal and calls back into the app's
 * init methods through it. Its callbacks repeat the direct startup sequence. initHopeSDK also sets
 * the hope club URL, attaches debugging when log printing is on, and starts the server audit
 * check.
 */
package app.base.sdk;

import ext.module.common.base.debug.DebugHelper;

import sdk.ak.hm.open.InitHelper;

public class SdkInitHelper implements InitHelper {

    public final BaseApplication app;
    public SdkInitHelper(BaseApplication app) {
        this.app = app;
    }

    @Override
    public void initHopeSDK() {
        /* 初始化 日志 SDK */
        app.initLogSDK();
        //基本SDK的初始化
        app.initBaseSDK();
        //统计SDK
        app.initTrackSDK();
        // 处理老版本的隐私状态
        app.handleOldUserAgreePrivacy();
        SdkConfigHelper.initHopeClubURL(app, app.iInitConfig().getSdkConnectionURL());
        // 开启日志打印时的调试处理
        if (app.iLogConfig().enableStrategyPrint()) {
            DebugHelper.getInstance().attach(app);
        }

        //检测网络审核状态
        if (!app.isAgreePrivacy() && app.iInitConfig().enableAuditByServer()) {
            // The audit check starts only without consent and with server audit enabled. Its
            // listener writes the verdict into app.isAuditByServer. The privacy gate below runs
            // right away, without waiting for that verdict.
            AuditChecker.check(app, new ServerAuditListener(this));
        }
        //隐私审核通过后，各种sdk模块化初始化
        if (app.isNeedInitAuditSdk()) {
            app.initWhenAgreePrivacy();
        }
    }

    @Override
    public void initNewProcessSDK() {
        //隐私审核通过后，各种sdk模块化初始化
        if (app.isNeedInitAuditSdk()) {
            app.initNewProcessSDKWhenAgreePrivacy();
        }
        // Here the gated hook runs before the subclass's ungated initNewProcessSDK, which is the
        // reverse of the order in initSDKNotAk.
        BaseApplication.getInstance().initNewProcessSDK();
    }

    @Override
    public void initOtherSDK() {
        //隐私审核通过后，各种sdk模块化初始化
        if (app.isNeedInitAuditSdk()) {
            app.initOtherSDKWhenAgreePrivacy();
        }
        BaseApplication.getInstance().initOtherSDK();
    }
}
