/*
 * Holds final references to the views of activity_setting that carry ids: the title bar, the lock
 * switch with its row, and the notification row. Static inflate and bind return bindings typed to
 * this class. SettingBindingImpl supplies the views in constructor-parameter order after looking
 * them up by id.
 */
package sdk.base.ui.bridge;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltalix.wifi.R;
import com.seltalix.wifi.ui.widget.TitleBar;

/**
 * Binding of activity_setting: the title bar, the lock-screen switch and its row, and the
 * notification-settings row.
 */
public abstract class SettingBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final CompoundButton lockSwitch;
    @NonNull
    public final View lockSwitchRow;
    @NonNull
    public final View openNotificationRow;

    /**
     * _localFieldCount goes through to ViewDataBinding; SettingBindingImpl passes 0.
     */
    protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBar,
            CompoundButton lockSwitch, View lockSwitchRow, View openNotificationRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.lockSwitch = lockSwitch;
        this.lockSwitchRow = lockSwitchRow;
        this.openNotificationRow = openNotificationRow;
    }

    /**
     * The root is inflated detached (no parent, attachToRoot false), so the caller must attach it.
     */
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root of an activity_setting inflation and returns that view's existing binding
     * if it has one.
     */
    public static SettingBinding bind(@NonNull View view) {
        return (SettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting);
    }
}
