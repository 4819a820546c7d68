/*
 * Finds fragmentContainer by id and hands it to VideoBinding, and binds no values. invalidateAll
 * is empty and hasPendingBindings returns false, so executeBindings, which is empty as well, has
 * nothing to run. setVariable accepts any variable but stores none.
 */
package sdk.base.ui.bridge;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seltalix.wifi.R;

/**
 * The layout binds nothing from its view model, so this class only maps views.
 */
public class VideoBindingImpl extends VideoBinding {

  /**
   * Slot 1 holds fragmentContainer; slot 0 is not read.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fragment_container, 1);
  }

  public VideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 2 covers slot 1. The lookup happens before the private constructor so the views can go
    // into its first-statement super call.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private VideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1]);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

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
