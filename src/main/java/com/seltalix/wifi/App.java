package com.seltalix.wifi;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.hopemobi.baseframe.UIKit;
import com.seltalix.wifi.ui.main.MainActivity;
import com.seltalix.wifi.ui.outside.ApkHintDialogActivity;
import com.seltalix.wifi.ui.outside.RandomWindowActivity;
import com.seltalix.wifi.ui.outside.WeatherDialogActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import lib.info.bus.live.LiveEventHub;
import lib.kit.channel.reader.ChannelReader;
import lib.partner.sdk.setup.PartnerSdk;
import app.ads.MainAdManager;
import lib.wifi.main.config.AdAppIds;
import lib.wifi.main.config.AdBatteryConfig;
import lib.wifi.main.config.AdContentConfig;
import lib.wifi.main.config.AdLockConfig;
import lib.wifi.main.config.AdLogConfig;
import lib.wifi.main.config.AdPushNewsConfig;
import lib.wifi.main.config.AdSdkConfig;
import lib.wifi.main.config.UnlockAdConfig;
import app.config.event.AdEvent;
import app.config.event.AppEventBus;
import lib.wifi.main.lock.LockScreenDispatcher;
import app.timing.Logger;
import app.timing.PreferenceUtils;
import app.timing.ShowTimer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import stat.client.core.event.EventTracker;

import app.base.sdk.AdAppIdConfig;
import app.base.sdk.BaseApplication;
import app.base.sdk.BatteryConfig;
import app.base.sdk.CleanConfig;
import app.base.sdk.CleanDatabase;
import app.base.sdk.CleanSdkConfig;
import app.base.sdk.ContentConfig;
import app.base.sdk.LockConfig;
import app.base.sdk.LogConfig;
import app.base.sdk.NotificationConfig;
import app.base.sdk.PermanentNotificationReceiver;
import app.base.sdk.SdkConfig;
import app.base.sdk.SystemEventReceiver;
import app.base.sdk.TagManager;
import app.base.sdk.UnlockConfig;

public class App extends BaseApplication implements ViewModelStoreOwner {
    private static final String TAG = "Application";

    private final ViewModelStore viewModelStore = new ViewModelStore();

    private Handler handler;

    private PermanentNotificationReceiver notificationReceiver;

    private static App sInstance;

    private int startedActivityCount = 0;
    private boolean randomWindowPending = false;
    private int pendingFinishCount = 0;
    private boolean hasInitialized = false;
    private int resurgenceCount;
    private SystemEventReceiver serviceReceiver;


    public static App getApplication() {
        return sInstance;
    }


    public static App getInstance() {
        return sInstance;
    }

    @Override
    @NonNull
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public int bootMode() {
        return "default".equals(getChannel()) ? 1 : 0;
    }


    @Override
    @NonNull
    public AdAppIdConfig getAdConfig() {
        return new AdAppIds();
    }


    @Override
    @NonNull
    public BatteryConfig getBatteryConfig() {
        return new AdBatteryConfig();
    }


    @Override
    @NonNull
    public ContentConfig getContentConfig() {
        return new AdContentConfig();
    }


    @Override
    @NonNull
    public SdkConfig getInitConfig() {
        return new AdSdkConfig();
    }


    @Override
    @NonNull
    public LockConfig getLockConfig() {
        return new AdLockConfig();
    }


    @Override
    @NonNull
    public LogConfig getLogConfig() {
        return new AdLogConfig();
    }


    @Override
    @NonNull
    public NotificationConfig getPushNewsConfig() {
        return new AdPushNewsConfig();
    }


    @Override
    @NonNull
    public UnlockConfig getUnLockConfig() {
        return new UnlockAdConfig();
    }


    @Override
    public boolean oldUserAgreePrivacy() {
        return PreferenceUtils.getBoolean(this, "isAgree");
    }

    @Override
    public void initOtherSDKWhenAgreePrivacy() {
        PartnerSdk.init(App.getInstance(), "", false);
        initAnalytics();
    }


    @Override
    public void initOtherSDK() {
        initMessageHandler();
        initArouter();
        registerServiceReceiver();
        disableHiddenApiWarning();
        registerPermanentNotificationReceiver();
        registerActivityCallbacks();

    }

    private void registerServiceReceiver() {
        if (serviceReceiver != null) {
            unregisterServiceReceiver();
            serviceReceiver = null;
        }
        serviceReceiver = new SystemEventReceiver();
        // 注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BASE_SERVICE_RUNNING");
        intentFilter.addAction("BASE_USER_PRESENT");
        intentFilter.addAction("BASE_DEV_SCREEN_ON");
        intentFilter.addAction("BASE_DEV_PACKAGE_REMOVE");
        intentFilter.addAction("BASE_DEV_PACKAGE_ADDED");
        intentFilter.addAction("BASE_DEV_PACKAGE_REPLACED");
        intentFilter.addAction("ACTION_CLOSE_LOCK_ACTIVITY");
        intentFilter.addAction("BASE_SERVICE_RESURGENCE");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        intentFilter.addAction("ACTION_CLOSE_UNLOCK_AD");
        registerInternalReceiver(serviceReceiver, intentFilter);
    }

    private void registerInternalReceiver(BroadcastReceiver receiver, IntentFilter intentFilter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(receiver, intentFilter);
        }
    }

    private void unregisterServiceReceiver() {
        if (null != serviceReceiver) {
            this.unregisterReceiver(serviceReceiver);
            serviceReceiver = null;
        }
    }

    @Override
    public void initNewProcessSDK() {

    }


    @Override
    public void initNewProcessSDKWhenAgreePrivacy() {

    }


    @Override
    public void onCreate() {
        sInstance = this;
        UIKit.Companion.init(this);

        LiveEventHub.getInstance().getEvents().observeForever(value -> {
        });

        super.onCreate();
        Log.i(TAG, "CHANNEL: " + getChannel());
    }

    private void initMessageHandler() {
        handler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 11001:
                        LockScreenDispatcher.getInstance().dispatch(getInstance(), 11001);
                        break;
                    case 11002:
                        LockScreenDispatcher.getInstance().dispatch(getInstance(), 11002);
                        break;
                }
            }
        };
    }

    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Logger.debug(TAG, activity.getLocalClassName() + " was Created activity==null   " + (activity == null) + "     activity.isFinishing()   " + activity.isFinishing() + "   activity.isDestroyed()  " + activity.isDestroyed());

            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (activity instanceof MainActivity) {
                    randomWindowPending = true;
                }
                Logger.debug(TAG, activity.getLocalClassName() + " was Started activity==null   " + (activity == null) + "     activity.isFinishing()   " + activity.isFinishing() + "   activity.isDestroyed()  " + activity.isDestroyed());
                // 只有当活动计数从0变为1时才认为应用从后台回到前台
                // 这确保了只有当所有活动都关闭后才会触发应用回到前台
                if (startedActivityCount == 0) {
                    Logger.debug(TAG, "");
                    if (handler != null) {
                        // 取消所有的消息
                        handler.removeCallbacksAndMessages(null);
                    }
                }
                // 应用启动了activity
                startedActivityCount++;
                // 检查是否需要增加待关闭的Activity计数
                if (isDialogActivity(activity)) {
                    pendingFinishCount++;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Logger.debug(TAG, activity.getLocalClassName() + " was Resumed activity==null   " + (activity == null) + "     activity.isFinishing()   " + activity.isFinishing() + "   activity.isDestroyed()  " + activity.isDestroyed());

            }

            @Override
            public void onActivityPaused(Activity activity) {
                PreferenceUtils.putLong(App.getInstance(), "last_leave_app_time", System.currentTimeMillis());
                Logger.debug(TAG, activity.getLocalClassName() + " was Paused activity==null   " + (activity == null) + "     activity.isFinishing()   " + activity.isFinishing() + "   activity.isDestroyed()  " + activity.isDestroyed());

            }

            @Override
            public void onActivityStopped(Activity activity) {
                Logger.debug(TAG, activity.getLocalClassName() + " was Stoped activity==null   " + (activity == null) + "     activity.isFinishing()   " + activity.isFinishing() + "   activity.isDestroyed()  " + activity.isDestroyed());

                // 应用退出了activity
                startedActivityCount--;
                // 此时应用退出了所有activity，即应用到了后台
                if (startedActivityCount == 0) {
                    Logger.debug(TAG, "");
                    ShowTimer.saveBackstageTime(App.getInstance(), System.currentTimeMillis());

                    if (randomWindowPending) {
                        randomWindowPending = false;
                        PreferenceUtils.putLong(App.getInstance(), "random_window_last_show_time", System.currentTimeMillis());
                    }
                    // 存在对话框Activity时，结束当前非对话框Activity所在的任务
                    if (pendingFinishCount > 0 && !isDialogActivity(activity)) {
                        activity.finishAndRemoveTask();
                    }
                    resurgenceCount = 0;
                }

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {


            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Logger.debug(TAG, activity.getLocalClassName() + " was Destroyed activity==null   " + (activity == null) + "     activity.isFinishing()   " + activity.isFinishing() + "   activity.isDestroyed()  " + activity.isDestroyed());
                // 在Activity销毁时减少计数
                if (isDialogActivity(activity)) {
                    pendingFinishCount--;
                }
            }
        });
    }

    private boolean isDialogActivity(Activity activity) {
        // 检查当前Activity是否是对话框Activity
        return activity instanceof WeatherDialogActivity ||
                activity instanceof ApkHintDialogActivity ||
                activity instanceof RandomWindowActivity;
    }


    private void initAnalytics() {
        CleanDatabase.init(this, new CleanSdkConfig() {
            @Override
            public CleanConfig initCleanConfig() {
                return new CleanConfig() {
                    @Override
                    public String getAdFullVideoId() {
                        return "";
                    }
                };
            }

            @Override
            public TagManager initTagManager() {
                return new TagManager() {
                    @Override
                    public void logEvent(Context context, int eventType, long ruid, HashMap<String, String> logData) {

                        EventTracker.logEvent(context, eventType, ruid, logData);
                        boolean isAdSwitch = PreferenceUtils.isAdSwitchOn(App.getInstance());
                        boolean isOpenAdSwitch = PreferenceUtils.isOpenAdSwitchOn(App.getInstance());
                        if ((isAdSwitch || isOpenAdSwitch) && eventType == 100402) {
                            try {
                                if (logData != null) {
                                    if (logData.get("from") != null) {
                                        AppEventBus.getInstance().post(new AdEvent(2003));
                                        if (isAdSwitch) {
                                            boolean shown = MainAdManager.getInstance().showMainFullVideoAd(logData.get("from"));
                                            if (!shown && isOpenAdSwitch) {
                                                MainAdManager.getInstance().loadMainElementAd(true, logData.get("from"));
                                            }
                                        } else if (isOpenAdSwitch) {
                                            MainAdManager.getInstance().loadMainElementAd(true, logData.get("from"));
                                        }

                                    }
                                }

                            } catch (Exception e) {
                            }

                        }
                    }
                };
            }
        }, this);
    }

    public void onReadyHook() {

    }

    /**
     * 关闭系统的隐藏api警告提示
     */
    private void disableHiddenApiWarning() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initArouter() {
        HandlerThread handlerThread = new HandlerThread("arouter");
        handlerThread.start();
        new Handler(handlerThread.getLooper()).post(new Runnable() {
            @Override
            public void run() {
                ARouter.init(App.getApplication());
                handlerThread.quitSafely();
            }
        });
    }

    public boolean isInBackground() {
        return startedActivityCount == 0;
    }

    public void registerPermanentNotificationReceiver() {
        if (notificationReceiver == null) {
            notificationReceiver = new PermanentNotificationReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.seltalix.wifi.ACTION_PERMANENT_NOTIFICATION");
        registerInternalReceiver(notificationReceiver, intentFilter);
    }

    public String getChannel() {
        String appChannel = ChannelReader.getChannel(this);
        if (TextUtils.isEmpty(appChannel)) {
            appChannel = "default";
        }
        return appChannel;
    }

    private void logMap(@NonNull Map<String, String> data, String tag) {
        Logger.log("***********************" + tag + " BEGIN****************************");
        for (Map.Entry<String, String> entry : data.entrySet()) {
            Logger.log("*****" + entry.getKey() + entry.getValue());
        }
        Logger.log("***********************" + tag + " END******************************");
    }


}
