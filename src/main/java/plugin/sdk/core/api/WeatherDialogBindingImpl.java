/*
 * Connects three observables of a WeatherDialogViewModel to the countdown text and to the
 * visibility of the countdown and of the detail button. Setting the model marks the binding dirty
 * and schedules a rebind. executeBindings then registers listeners on the three observables and
 * copies their current values into the views. When a registered observable changes, onFieldChange
 * marks the binding dirty and the library schedules another pass, so the views follow the model
 * until it is replaced.
 */
package plugin.sdk.core.api;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seltalix.wifi.R;
import com.seltalix.wifi.ui.outside.WeatherDialogViewModel;

/**
 * Shows the view model's countdown text and the countdown/finished visibilities.
 */
public class WeatherDialogBindingImpl extends WeatherDialogBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 9 follow the
     * order of the superclass constructor's view parameters, and slot 0 is not read.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.ad_content_layout, 2);
        sViewsWithIds.put(R.id.city_name, 3);
        sViewsWithIds.put(R.id.temperature_text, 4);
        sViewsWithIds.put(R.id.aqi_level_text, 5);
        sViewsWithIds.put(R.id.aqi_desc_text, 6);
        sViewsWithIds.put(R.id.weather_icon, 7);
        sViewsWithIds.put(R.id.detail_button, 8);
        sViewsWithIds.put(R.id.tv_countdown, 9);
    }

    private WeatherDialogViewModel mViewModel;
    private boolean mDirty;

    /**
     * The views are looked up here, before the private constructor runs, because Java requires the
     * super call to come first. The array size of 10 covers the highest slot, 9.
     */
    public WeatherDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private WeatherDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the observable ids 0 to 2 registered in executeBindings.
        super(bindingComponent, root, 3,
                (android.widget.FrameLayout) bindings[1], (View) bindings[2],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6],
                (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[9]);
        // Tags the root with this binding so that a later bind on the same view finds it.
        setRootTag(root);
        // Starts dirty so the first scheduled pass runs; that pass returns early until a model is
        // set.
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

    /**
     * Ignores variableId and accepts any WeatherDialogViewModel. Anything else, null included,
     * fails the instanceof check, so the method returns false and keeps the current model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (!(variable instanceof WeatherDialogViewModel)) return false;
        mViewModel = (WeatherDialogViewModel) variable;
        invalidateAll();
        return true;
    }

    /**
     * Reached when any of the three registered observables changes; returning true makes the
     * library request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the model is read, so a change that arrives while the views are being set
        // marks the binding dirty again.
        mDirty = false;
        // With no model, the views keep whatever they showed before.
        if (mViewModel == null) return;
        // Registering again on each pass moves the listeners to the current model's observables
        // when the model has been replaced.
        updateRegistration(0, mViewModel.countdownText);
        updateRegistration(1, mViewModel.countdownVisibility);
        updateRegistration(2, mViewModel.finishedVisibility);
        tvCountdown.setText(mViewModel.countdownText.get());
        tvCountdown.setVisibility(mViewModel.countdownVisibility.get());
        detailButton.setVisibility(mViewModel.finishedVisibility.get());
    }
}
