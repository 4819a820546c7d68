/*
 * An Android Application base class that stores itself as a static instance in onCreate and then
 * starts every SDK. If the AkSDK class can be loaded and the configured secret is not empty,
 * startup is handed to AkSDK with a SdkInitHelper. Otherwise initSDKNotAk runs the same steps
 * directly. Config objects come from abstract subclass getters and are cached in public fields on
 * first use. The ad, content, lock, unlock, battery, push and club SDKs start only when
 * isNeedInitAuditSdk allows it, based on privacy consent, the server-audit flag and bootMode.
 */
package app.base.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDexApplication;

import ext.module.common.base.privacy.PrivacyManager;

import lib.base.sdk.init.BaseSdk;
import lib.base.sdk.init.BaseSdkConfig;
import lib.base.sdk.util.reflect.ClassUtils;
import lib.log.core.api.LogOptions;
import lib.track.core.api.TrackSdk;

import sdk.ak.hm.open.AkSDK;

import app.timing.Logger;

public abstract class BaseApplication extends MultiDexApplication {

    public static final String TAG = "BaseApplication";

    /**
     * 自身实例
     */
    public static BaseApplication instance;

    /**
     * 服务端返回的审核模式结果
     * null标示未检测
     */
    public Boolean isAuditByServer = null;

    /**
     * 广告综合配置
     */
    public AdAppIdConfig adConfig;
    /**
     * 内容分发相关配置
     */
    public TtdpConfig contentConfig;
    /**
     * 锁屏相关配置
     */
    public SplashUnitConfig lockConfig;
    /**
     * 解锁相关配置
     */
    public UnlockConfig unLockConfig;
    /**
     * 电池相关配置
     */
    public BatteryConfig batteryConfig;
    /**
     * 系统初始化配置
     */
    public SdkConfig initConfig;
    /**
     * 推送相关
     */
    public NotificationConfig adNotificationConfig;

    /**
     * 日志相关
     */
    public LogConfig logConfig;

    /**
     * Returns the object that onCreate stored. Before onCreate runs, including during
     * attachBaseContext, this is null.
     */
    public static BaseApplication getInstance() {
        return instance;
    }


    /**
     * 兼容老用户已同意的隐私状态
     */
    final void handleOldUserAgreePrivacy() {
        // Only ever sets consent to true, so it carries over an earlier agreement and never
        // withdraws one. Both init paths call it before the privacy gate, so the carried-over
        // consent counts there.
        if (oldUserAgreePrivacy()) {
            PrivacyManager.getInstance().getPrivacyStore().setAgreePrivacy(true);
        }
    }

    /**
     * 广告内容相关SDK 初始化的配置
     */
    private TtdpConfig iAdContentSDKConfig() {
        // Each i*Config accessor asks its subclass getter once and caches the result in its public
        // field. A null result is not cached, so the getter is asked again on the next call.
        if (contentConfig == null) {
            contentConfig = getContentConfig();
        }
        return contentConfig;
    }

    /**
     * 公共广告相关初始化的配置
     */
    private AdAppIdConfig iAdSDKConfig() {
        if (adConfig == null) {
            adConfig = getAdConfig();
        }
        return adConfig;
    }

    /**
     * 电池相关初始化的配置
     */
    private BatteryConfig iBatteryConfig() {
        if (batteryConfig == null) {
            batteryConfig = getBatteryConfig();
        }
        return batteryConfig;
    }

    /**
     * 系统初始化的配置
     */
    final SdkConfig iInitConfig() {
        if (initConfig == null) {
            initConfig = getInitConfig();
        }
        return initConfig;
    }

    /**
     * 锁屏相关初始化的配置
     */
    private SplashUnitConfig iLockConfig() {
        if (lockConfig == null) {
            lockConfig = getLockConfig();
        }
        return lockConfig;
    }

    /**
     * 日志相关初始化的配置
     */
    final LogConfig iLogConfig() {
        if (logConfig == null) {
            logConfig = getLogConfig();
        }
        return logConfig;
    }

    /**
     * 解锁相关初始化的配置
     */
    private UnlockConfig iUnLockConfig() {
        if (unLockConfig == null) {
            unLockConfig = getUnLockConfig();
        }
        return unLockConfig;
    }

    /**
     * 初始化广告SDK
     */
    private void initAdSDK() {
        try {
            // After the first call, iAdSDKConfig returns the cached object. Any Throwable from
            // building or initializing is printed and swallowed, so the later steps of
            // initWhenAgreePrivacy still run.
            final AdConfig adInitParams = new AdConfigBuilder().setSdkConnectionURL(iInitConfig().getSdkConnectionURL())
                .setTTAppId(iAdSDKConfig().getTTAppId())
                .setQQAppId(iAdSDKConfig().getQQAppId())
                .setDuAppId(iAdSDKConfig().getDuAppId())
                .setFoxAppKey(iAdSDKConfig().getFoxAppKey())
                .setFoxAppSecret(iAdSDKConfig().getFoxAppSecret())
                .setKsAppId(iAdSDKConfig().getKSAppId())
                .setJyAppId(iAdSDKConfig().getJYAppId())
                .setAdsgreatAppId(iAdSDKConfig().getAdsgreatAppId())
                .setMTTAppId(iAdSDKConfig().getMTTAppId())
                .build();
            // 初始化广告SDK
            AdSdk.initialize(BaseApplication.getInstance(), adInitParams);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 基础应用SDK
     */
    final void initBaseSDK() {
        // The setAppKey and setChannel arguments read the initConfig field directly. They depend
        // on the iInitConfig call earlier in the same chain, which Java evaluates first, having
        // already filled that field.
        try {
            // 初始化SDK
            final BaseSdkConfig config = new BaseSdkConfig.Builder()
                .setAppId(iInitConfig().getAppId())
                .setAppKey(initConfig.getAppKey())
                .setChannel(initConfig.getChannel())
                .build();
            BaseSdk.init(BaseApplication.getInstance(), config);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化电池
     */
    private void initBattery() {
        try {
            // Skips battery setup when the subclass returns no battery config.
            if (iBatteryConfig() == null) {
                return;
            }
            LockConfig.initBattery(iBatteryConfig().getUnitId());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 内容分发SDK
     */
    private void initContentSDK() {
        try {
            // The DuAppId comes from the ad config, not the content config, so content setup also
            // loads the ad config if it is not cached yet.
            final ContentInitParams contentInitParams = new ContentInitParamsBuilder()
                .setSdkConnectionURL(iInitConfig().getSdkConnectionURL())
                .setDuAppId(iAdSDKConfig().getDuAppId())
                .setTTDPAppId(iAdContentSDKConfig().getTTDPAppId()) //头条dpsdk id
                .setTTDPPartner(iAdContentSDKConfig().getTTDPAppPartner()) //头条dpsdk 合作方
                .setTTDPSecureKey(iAdContentSDKConfig().getTTDPSecureKey()) //头条dpsdk 唯一标记
                .build();
            // 初始化内容分发SDK
            ContentSdk.initialize(BaseApplication.getInstance(), contentInitParams);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void initHopeSDKClub() {
        try {
            SdkConfigHelper.init(getApplicationContext());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化锁屏
     */
    private void initLock() {
        try {
            // All four unit ids come from the lock config. Any Throwable, including one caused by
            // a null config, is printed and ignored.
            LockConfig.initLock(iLockConfig().getLockUnitId(), iLockConfig().getLockVideoUnitId(), iLockConfig().getSplashUnitId(), iLockConfig().getFloatViewUnitId());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化日志
     */
    final void initLogSDK() {
        // Either limit may be null. A null file count falls back to 5, and a null size falls back
        // to 1024 * 1024 = 1,048,576 bytes per file. Unlike the other init steps, this method
        // catches nothing, so a failure here reaches its caller.
        final Integer limitFileCount = iLogConfig().limitLogFileCount();
        final Long maxFileSize = iLogConfig().maxLogFileSize();
        Logger.init(
            LogOptions.with(this)
                .setCrashCapture(iLogConfig().crashExceptionCapture()) //导致闪退是否捕获
                .setCrashAutoRestart(iLogConfig().crashAutoRestart()) //crash是否自动重启
                .setLogDiskPath(iLogConfig().changeLogDiskPath()) //日志文件路径
                .setStrategyDisk(iLogConfig().enableStrategyDisk(), iLogConfig().strategyDiskPriorities()) //是否要写磁盘
                .setStrategyPrint(iLogConfig().enableStrategyPrint()) //是否要打印到LOGCAT
                .setMaxFileCount(limitFileCount == null ? 5 : limitFileCount.intValue()) //磁盘日志文件最大数目
                .setMaxFileSize(maxFileSize == null ? 1024 * 1024 : maxFileSize.longValue()) //磁盘日志文件大小
                .build()
        );
    }

    private void initPush() {
        try {
            if (iPushNewsConfig() == null) {
                return;
            }
            // The method reference binds closedNewsDetailPage to the config object returned at
            // this moment.
            PushNewsHelper.initPushNewsNotification(BaseApplication.getInstance(), iPushNewsConfig().isEnable(), iPushNewsConfig().notificationSmallIconRes(),
                iPushNewsConfig().atTimes(), iPushNewsConfig()::closedNewsDetailPage);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * SDK初始化
     */
    private void initSDK() {
        // preInit always runs first. The AkSDK path is taken only when that class loads and the
        // secret is neither null nor empty. Otherwise everything is initialized directly in
        // initSDKNotAk.
        BaseSdk.preInit(this);
        if (checkAk() && !TextUtils.isEmpty(iInitConfig().getSecret())) {
            initSDKNormal();
        } else {
            initSDKNotAk();
        }
    }

    private void initSDKNormal() {
        // Hands startup to AkSDK together with a SdkInitHelper. Its callbacks run the same steps
        // as initSDKNotAk, and also set the hope club URL, attach debugging and start the server
        // audit check.
        AkSDK.initApplicationOnCreate(this, new SdkInitHelper(this));
    }

    private void initSDKNotAk() {
        /* 初始化 日志 SDK */
        initLogSDK();
        //基本SDK的初始化
        initBaseSDK();
        //统计SDK
        initTrackSDK();
        // 处理老版本的隐私状态
        handleOldUserAgreePrivacy();

        // getInstance returns this here because onCreate stores instance before calling initSDK.
        // The ungated subclass hooks run before the privacy gate. Unlike
        // SdkInitHelper.initHopeSDK, this path starts no server audit check.
        BaseApplication.getInstance().initOtherSDK();
        BaseApplication.getInstance().initNewProcessSDK();

        //隐私审核通过后，各种sdk模块化初始化
        if (isNeedInitAuditSdk()) {
            initWhenAgreePrivacy();
            initOtherSDKWhenAgreePrivacy();
            initNewProcessSDKWhenAgreePrivacy();
        }
    }

    /**
     * 初始化统计SDK
     */
    final void initTrackSDK() {
        try {
            TrackSdk.init(iInitConfig().getSdkConnectionURL());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化解锁
     */
    private void initUnLock() {
        try {
            LockConfig.initUnlock(iUnLockConfig().getUnlockFullScreenVideoAdUnitId(), iUnLockConfig().getUnlockIntervalAdUnitId(), iUnLockConfig().getUnlockNativeActivityClass());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否需要初始化广告相关SDK
     */
    final boolean isNeedInitAuditSdk() {
        // Consent always allows init. Without consent, server audit mode blocks it; otherwise
        // normal boot mode allows init without consent.
        if (isAgreePrivacy()) {
            return true;
        }
        if (iInitConfig().enableAuditByServer()) {
            return false;
        }
        // Only the enableAuditByServer config flag is read here. The verdict held in
        // isAuditByServer does not affect this decision.
        return bootMode() == AuditMode.NORMAL;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate. When AkSDK is present, the subclass's
        // getInitConfig is therefore first called here and must not depend on onCreate having run.
        if (checkAk()) {
            AkSDK.initApplicationAttachBaseContext(base, iInitConfig().getSecret());
        }
    }

    public boolean checkAk() {
        try {
            // Whether the AkSDK class loads decides the init path. A missing class is logged and
            // reported as false.
            return ClassUtils.loadClass("sdk.ak.hm.open.AkSDK") != null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 检测服务器的审核状态，然后执行
     */
    public void checkServerAuditAndStart(Runnable runnable) {
        // Runs the task at once when server audit is off or a verdict is already stored. Otherwise
        // it posts the task to the main thread after requestAuditMaxMilliseconds; for example,
        // 3000 gives a 3 second wait. The task then runs whether or not a verdict has arrived.
        if (!iInitConfig().enableAuditByServer()) {
            Logger.d("没有开启去服务器请求审核模式配置，直接执行");
            runnable.run();
            return;
        }
        if (isAuditByServer != null) {
            Logger.d("服务器已返回审核模式结果，直接执行");
            runnable.run();
            return;
        }
        Logger.d("请求数据服务器配置中，延迟 %s ms后将会执行", iInitConfig().requestAuditMaxMilliseconds());

        new Handler(Looper.getMainLooper()).postDelayed(runnable, iInitConfig().requestAuditMaxMilliseconds());
    }

    /**
     * 是否开启去服务器请求审核模式配置
     */
    public boolean enableAuditByServer() {
        return iInitConfig().enableAuditByServer();
    }

    public NotificationConfig iPushNewsConfig() {
        if (adNotificationConfig == null) {
            adNotificationConfig = getPushNewsConfig();
        }
        return adNotificationConfig;
    }

    /**
     * 隐私确认后的SDK各种初始化
     */
    public void initWhenAgreePrivacy() {
        //广告配置
        initAdSDK();
        //内容分发
        initContentSDK();
        //锁屏
        initLock();
        //解锁
        initUnLock();
        //电池
        initBattery();
        //推送
        initPush();
        // Like every step in this method, this call catches its own Throwable, so one failing SDK
        // does not stop the others. The method keeps no record of having run, so calling it again
        // repeats every step.
        initHopeSDKClub();
    }

    /**
     * 是否已经同意隐私
     */
    public boolean isAgreePrivacy() {
        // Reads consent from the PrivacyManager store on each call instead of caching it.
        return PrivacyManager.getInstance().getPrivacyStore().isAgreePrivacy();
    }

    @Nullable
    public Boolean isAuditByServer() {
        return isAuditByServer;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance must be set before initSDK, because the init steps pass
        // BaseApplication.getInstance() to the SDKs.
        instance = this;
        initSDK();
    }

    /**
     * 启动模式
     */
    public abstract int bootMode();

    /**
     * Subclasses supply each config. The matching i*Config accessor caches the result on first
     * use.
     */
    @NonNull
    public abstract AdAppIdConfig getAdConfig();

    @NonNull
    public abstract BatteryConfig getBatteryConfig();

    @NonNull
    public abstract TtdpConfig getContentConfig();

    @NonNull
    public abstract SdkConfig getInitConfig();

    @NonNull
    public abstract SplashUnitConfig getLockConfig();

    @NonNull
    public abstract LogConfig getLogConfig();

    @NonNull
    public abstract NotificationConfig getPushNewsConfig();

    @NonNull
    public abstract UnlockConfig getUnLockConfig();

    public abstract void initNewProcessSDK();

    /**
     * 只有通过隐私检测后才初始化的其他SDK
     */
    public abstract void initNewProcessSDKWhenAgreePrivacy();

    public abstract void initOtherSDK();

    /**
     * 只有通过隐私检测后才初始化的其他SDK
     */
    public abstract void initOtherSDKWhenAgreePrivacy();

    /**
     * Returning true makes handleOldUserAgreePrivacy mark privacy as agreed during startup.
     */
    public abstract boolean oldUserAgreePrivacy();
}
