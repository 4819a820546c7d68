/*
 * Settings screen with a lock switch and a row that opens the notification settings. The switch
 * starts from LockConfig.getLockSwitch(), and each change reports an analytics event and stores
 * the new value in LockConfig. The notification row reports its own analytics event and then
 * navigates through ARouter to the route declared on NotificationActivity.
 */
package com.seltalix.wifi.ui.main.personal.settting;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seltalix.wifi.R;
import com.seltalix.wifi.ui.base.BaseAppActivity;

import app.core.support.stats.AnalyticsTracker;
import app.frame.base.binding.LayoutConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.base.sdk.LockConfig;
import sdk.base.ui.bridge.SettingBinding;

@Route(path = "/wifi/main/personal/setting")
public class SettingActivity extends BaseAppActivity<SettingBinding, SettingViewModel> {
    @NotNull
    @Override
    public LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_setting, 23);
    }

    @Override
    public void initView(@NonNull @NotNull SettingBinding binding, @Nullable Bundle savedInstanceState) {
        binding.titleBar.setup(R.string.personal_setting, v -> finish());
    }

    @Override
    public void initEvents(@NonNull @NotNull SettingBinding binding) {
        super.initEvents(binding);
        // The initial state is set before the listener is attached, so restoring it records no
        // analytics event and writes nothing back to LockConfig.
        binding.lockSwitch.setChecked(LockConfig.getLockSwitch());
        binding.lockSwitch.setOnCheckedChangeListener((v, isCheck) -> {
            AnalyticsTracker.trackEvent(getApplication(),100602);
            LockConfig.setLockSwitch(isCheck);
            binding.lockSwitch.setChecked(isCheck);
        });

        // Tapping the row toggles the switch and so runs the listener above.
        binding.lockSwitchRow.setOnClickListener(v -> binding.lockSwitch.toggle());
        binding.openNotificationRow.setOnClickListener(v -> openNotificationSettings());
    }

    private void openNotificationSettings() {
        AnalyticsTracker.trackEvent(getApplication(), 100603);
        ARouter.getInstance().build("/wifi/main/personal/setting/notification").navigation();
    }

}
