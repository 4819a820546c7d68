/*
 * Connects a RandomWindowViewModel to the recall window views. setVariable stores the model and
 * invalidates the binding; executeBindings then subscribes to six observable fields of the model
 * and copies their values into the title, subtitle, action, countdown and close views. A later
 * change to any of those fields marks the binding dirty, so the next pass rewrites all six values
 * together. The icon and label views are left to the activity.
 */
package com.seltalix.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seltalix.wifi.R;
import com.seltalix.wifi.ui.outside.RandomWindowViewModel;

/**
 * Shows the view model's card texts, countdown text and the countdown/finished visibilities.
 */
public class ActivityRandomWindowBindingImpl extends ActivityRandomWindowBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slots 1 to 7 become the
     * seven view arguments of the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_label, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_subtitle, 4);
        sViewsWithIds.put(R.id.btn_action, 5);
        sViewsWithIds.put(R.id.tv_countdown, 6);
        sViewsWithIds.put(R.id.tv_close, 7);
    }

    private RandomWindowViewModel mViewModel;
    private boolean mDirty;

    public ActivityRandomWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityRandomWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, matching the registration ids 0 to 5 used in executeBindings.
        super(bindingComponent, root, 6, (ImageView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any RandomWindowViewModel is accepted whatever the variable id; anything else, null
        // included, is refused with false.
        if (!(variable instanceof RandomWindowViewModel)) return false;
        mViewModel = (RandomWindowViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change to any registered field counts; returning true makes the base class schedule a
        // rebind.
        mDirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        RandomWindowViewModel vm = mViewModel;
        // With no model yet, the views keep the texts and visibilities from the layout.
        if (vm == null) return;
        updateRegistration(0, vm.title);
        updateRegistration(1, vm.subtitle);
        updateRegistration(2, vm.actionText);
        updateRegistration(3, vm.countdownText);
        updateRegistration(4, vm.countdownVisibility);
        updateRegistration(5, vm.finishedVisibility);
        tvTitle.setText(vm.title.get());
        tvSubtitle.setText(vm.subtitle.get());
        btnAction.setText(vm.actionText.get());
        tvCountdown.setText(vm.countdownText.get());
        tvCountdown.setVisibility(vm.countdownVisibility.get());
        tvClose.setVisibility(vm.finishedVisibility.get());
    }
}
