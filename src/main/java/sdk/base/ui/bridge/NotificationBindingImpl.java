/*
 * Finds the nine views of activity_notification by id and passes them to NotificationBinding. It
 * stores no variable and observes nothing. invalidateAll does nothing and hasPendingBindings
 * returns false, so the empty executeBindings has no work. Whatever the screen shows is set by
 * code that uses the view fields directly.
 */
package sdk.base.ui.bridge;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seltalix.wifi.R;
import com.seltalix.wifi.ui.widget.TitleBar;

/**
 * The layout binds nothing from its view model, so this class only maps views.
 */
public class NotificationBindingImpl extends NotificationBinding {

    /**
     * Slots 1 to 9 follow the order of the superclass constructor's view parameters; slot 0 is not
     * read.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.notification_switch, 2);
        sViewsWithIds.put(R.id.switch_row, 3);
        sViewsWithIds.put(R.id.option0_layout, 4);
        sViewsWithIds.put(R.id.option1_layout, 5);
        sViewsWithIds.put(R.id.option2_layout, 6);
        sViewsWithIds.put(R.id.icon0, 7);
        sViewsWithIds.put(R.id.icon1, 8);
        sViewsWithIds.put(R.id.icon2, 9);
    }

    public NotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers the highest slot, 9. The lookup happens here because the
        // super call in the private constructor must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private NotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observables, since nothing is ever registered.
        super(bindingComponent, root, 0, (TitleBar) bindings[1], (CompoundButton) bindings[2],
                (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6],
                (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9]);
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
     * Returns true for every id and value but keeps nothing, so handing it a view model leaves the
     * views unchanged.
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
