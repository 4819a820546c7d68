/*
 * Holds final references to the views of activity_notification that carry ids, and gives two ways
 * to get a binding: inflate creates the view tree, while bind adopts one that is already inflated.
 * NotificationBindingImpl finds the views by id and passes them to the protected constructor in
 * parameter order. Its id-to-slot table must therefore list them in that same order, or a view
 * lands in the wrong field or fails its cast.
 */
package sdk.base.ui.bridge;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltalix.wifi.R;
import com.seltalix.wifi.ui.widget.TitleBar;

/**
 * Binding of activity_notification: the title bar, the notification switch and its row, and the
 * three style rows with their check icons.
 */
public abstract class NotificationBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final CompoundButton notificationSwitch;
    @NonNull
    public final View switchRow;
    @NonNull
    public final View option0Layout;
    @NonNull
    public final View option1Layout;
    @NonNull
    public final View option2Layout;
    @NonNull
    public final ImageView icon0;
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final ImageView icon2;

    /**
     * _localFieldCount goes through to ViewDataBinding; NotificationBindingImpl passes 0 because
     * it observes nothing.
     */
    protected NotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBar,
            CompoundButton notificationSwitch, View switchRow, View option0Layout, View option1Layout,
            View option2Layout, ImageView icon0, ImageView icon1, ImageView icon2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.notificationSwitch = notificationSwitch;
        this.switchRow = switchRow;
        this.option0Layout = option0Layout;
        this.option1Layout = option1Layout;
        this.option2Layout = option2Layout;
        this.icon0 = icon0;
        this.icon1 = icon1;
        this.icon2 = icon2;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the detached root has to be attached by
     * the caller, for example with setContentView(binding.getRoot()).
     */
    @NonNull
    public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root of an activity_notification inflation; a view that already has a binding
     * gets that binding back.
     */
    public static NotificationBinding bind(@NonNull View view) {
        return (NotificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notification);
    }
}
