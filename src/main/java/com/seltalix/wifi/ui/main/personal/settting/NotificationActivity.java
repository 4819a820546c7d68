/*
 * Settings screen where the user turns notifications on or off and picks one of three styles,
 * stored in preferences under NOTIFICATION_SWITCH and NOTIFICATION_STYLE. initView reads both
 * values, with defaults of on and style 0, marks the stored style's icon and enables or dims the
 * style rows to match the switch. Toggling the switch saves it, asks NotificationHelper to refresh
 * and updates the rows; tapping a row saves its style, moves the selection icon and notifies
 * NotificationHelper.
 */
package com.seltalix.wifi.ui.main.personal.settting;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seltalix.wifi.R;
import com.seltalix.wifi.ui.base.BaseAppActivity;

import app.frame.base.binding.LayoutConfig;
import app.core.support.notify.NotificationHelper;
import app.timing.PreferenceUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sdk.base.ui.bridge.NotificationBinding;

@Route(path = "/wifi/main/personal/setting/notification")
public class NotificationActivity extends BaseAppActivity<NotificationBinding, NotificationViewModel> {

    /**
     * Alpha given to the style rows while notifications are off; enableOptions sets them back to
     * 1.0.
     */
    public static final float DISABLED_ALPHA = 0.5f;



    @NotNull
    @Override
    public LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_notification, 23);
    }

    @Override
    public void initView(@NonNull @NotNull NotificationBinding binding, @Nullable Bundle savedInstanceState) {
        binding.titleBar.setup(R.string.personal_notification, v -> finish());

        boolean on = PreferenceUtils.get(this, "NOTIFICATION_SWITCH", true);
        int option = PreferenceUtils.get(this, "NOTIFICATION_STYLE", 0);

        // The stored state is set before the listener is attached, so restoring it does not call
        // setNotificationEnabled, rewrite the preference or refresh NotificationHelper.
        binding.notificationSwitch.setChecked(on);
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setNotificationEnabled(isChecked);
            }
        };


        binding.notificationSwitch.setOnCheckedChangeListener(listener);
        // Tapping anywhere on the row toggles the switch, which fires the listener above, so the
        // row and the switch share one path.
        binding.switchRow.setOnClickListener(v -> binding.notificationSwitch.toggle());


        // Mark the stored notification style; unknown values fall back to style 2
        switch (option) {
            case 0:
                highlightStyle0();
                break;
            case 1:
                highlightStyle1();
                break;
            case 2:
                highlightStyle2();
                break;
            default:
                highlightStyle2();
                break;
        }

        // Rows start enabled or dimmed to match the stored switch value; later changes come
        // through setNotificationEnabled.
        if (on) {
            enableOptions();
        } else {
            disableOptions();
        }

    }

    @Override
    public void initEvents(@NonNull @NotNull NotificationBinding binding) {
        super.initEvents(binding);
        // Each row saves its own style index 0, 1 or 2; the handlers only run while the row is
        // enabled.
        binding.option0Layout.setOnClickListener(v -> selectStyle0());
        binding.option1Layout.setOnClickListener(v -> selectStyle1());
        binding.option2Layout.setOnClickListener(v -> selectStyle2());
    }

    /**
     * Persists the switch state with the application context, refreshes NotificationHelper and
     * then enables or dims the style rows to match.
     */
    public void setNotificationEnabled(boolean enabled) {

        PreferenceUtils.put(getApplication(), "NOTIFICATION_SWITCH", enabled);

        NotificationHelper.getInstance(getApplication().getApplicationContext()).refresh();

        if (enabled) {
            enableOptions();
        } else {
            disableOptions();
        }
    }

    /**
     * Saves style 0, marks icon0 through highlightStyleImage and then calls NotificationHelper;
     * selectStyle1 and selectStyle2 keep the same order with their own index and icon,
     * selectStyle2 calling refresh instead of notifyChanged.
     */
    public void selectStyle0() {
        PreferenceUtils.put(this, "NOTIFICATION_STYLE", 0);
        highlightStyleImage(getBinding().icon0);
        NotificationHelper.getInstance(this).notifyChanged();
    }

    public void selectStyle1() {
        PreferenceUtils.put(this, "NOTIFICATION_STYLE", 1);
        highlightStyleImage(getBinding().icon1);
        NotificationHelper.getInstance(this).notifyChanged();
    }

    public void selectStyle2() {
        PreferenceUtils.put(this, "NOTIFICATION_STYLE", 2);
        highlightStyleImage(getBinding().icon2);
        NotificationHelper.getInstance(this).refresh();
    }

    /**
     * Sets the icons for a stored style at startup, giving the same result as highlightStyleImage
     * with icon0; the next two methods do the same for indexes 1 and 2.
     */
    public void highlightStyle0() {
        getBinding().icon0.setImageResource(R.drawable.icon_select);
        getBinding().icon1.setImageResource(R.drawable.icon_unselected);
        getBinding().icon2.setImageResource(R.drawable.icon_unselected);
    }

    public void highlightStyle1() {
        getBinding().icon0.setImageResource(R.drawable.icon_unselected);
        getBinding().icon1.setImageResource(R.drawable.icon_select);
        getBinding().icon2.setImageResource(R.drawable.icon_unselected);
    }

    public void highlightStyle2() {
        getBinding().icon0.setImageResource(R.drawable.icon_unselected);
        getBinding().icon1.setImageResource(R.drawable.icon_unselected);
        getBinding().icon2.setImageResource(R.drawable.icon_select);
    }

    /**
     * Disabled views do not deliver clicks, so the style rows cannot change the style while
     * notifications are off; the alpha shows them dimmed.
     */
    public void disableOptions() {
        getBinding().option0Layout.setEnabled(false);
        getBinding().option0Layout.setAlpha(DISABLED_ALPHA);

        getBinding().option1Layout.setEnabled(false);
        getBinding().option1Layout.setAlpha(DISABLED_ALPHA);

        getBinding().option2Layout.setEnabled(false);
        getBinding().option2Layout.setAlpha(DISABLED_ALPHA);
    }

    public void enableOptions() {
        getBinding().option0Layout.setEnabled(true);
        getBinding().option0Layout.setAlpha(1.0f);

        getBinding().option1Layout.setEnabled(true);
        getBinding().option1Layout.setAlpha(1.0f);


        getBinding().option2Layout.setEnabled(true);
        getBinding().option2Layout.setAlpha(1.0f);

    }

    /**
     * Clears all three icons first and then marks the given one, so passing one of icon0 to icon2
     * leaves exactly one selected.
     */
    public void highlightStyleImage( ImageView selected) {
        getBinding().icon0.setImageResource(R.drawable.icon_unselected);
        getBinding().icon1.setImageResource(R.drawable.icon_unselected);
        getBinding().icon2.setImageResource(R.drawable.icon_unselected);
        selected.setImageResource(R.drawable.icon_select);
    }
}
