/*
 * Declares the typed view fields of the recall window layout and two ways to get a binding:
 * inflating the layout fresh, or binding a view already inflated from it. The concrete subclass
 * fills these fields and writes the view model's values into them.
 */
package com.seltalix.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltalix.wifi.R;

/**
 * Binding of activity_random_window: the recall card and its countdown.
 */
public abstract class ActivityRandomWindowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView btnAction;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvClose;

    /**
     * The subclass passes the views it found by id; each is stored once here and never reassigned.
     */
    protected ActivityRandomWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, TextView tvLabel, TextView tvTitle, TextView tvSubtitle, TextView btnAction,
            TextView tvCountdown, TextView tvClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.btnAction = btnAction;
        this.tvCountdown = tvCountdown;
        this.tvClose = tvClose;
    }

    @NonNull
    public static ActivityRandomWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to its
        // own hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_random_window, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRandomWindowBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_random_window layout.
        return (ActivityRandomWindowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_random_window);
    }
}
