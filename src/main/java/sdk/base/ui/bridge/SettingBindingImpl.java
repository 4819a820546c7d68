/*
 * Looks up the four views of activity_setting and hands them to SettingBinding, without holding or
 * observing any model. With an empty invalidateAll and hasPendingBindings returning false, the
 * empty executeBindings has no work to do. Any state of the switch or rows is set through the view
 * fields themselves.
 */
package sdk.base.ui.bridge;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seltalix.wifi.R;
import com.seltalix.wifi.ui.widget.TitleBar;

/**
 * The layout binds nothing from its view model, so this class only maps views.
 */
public class SettingBindingImpl extends SettingBinding {

    /**
     * Slots 1 to 4 match the superclass constructor's view parameters in order; slot 0 is not
     * read.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.lock_switch, 2);
        sViewsWithIds.put(R.id.lock_switch_row, 3);
        sViewsWithIds.put(R.id.open_notification_row, 4);
    }

    public SettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the highest slot, 4. The lookup comes before the private constructor
        // because the super call must be its first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TitleBar) bindings[1], (CompoundButton) bindings[2],
                (View) bindings[3], (View) bindings[4]);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Reports success for any id and value while storing nothing, so a view model set here has no
     * effect on the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
