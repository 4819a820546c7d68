/*
 * Finds the activity_image_pre views and keeps a simple dirty flag. Of its variables it accepts
 * only the view model, which it stores but never reads. The public constructor maps the root plus
 * four ids into an array of five, and the private constructor casts slots 1 to 4 into the base
 * class's fields. Building the binding always tags the root and schedules a first rebind.
 */
package app.base.sdk.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seltalix.wifi.R;
import com.seltalix.wifi.clean.ui.imagepreview.activity.ImagePreviewViewModel;

/**
 * Maps the views of activity_image_pre; the view model (variable 9) is only held, the layout shows none of it.
 */
public class ImagePreviewActivityBindingImpl extends ImagePreviewActivityBinding {

  /**
   * This is the only variable id setVariable accepts; any other id returns false.
   */
  private static final int VARIABLE_VIEW_MODEL = 9;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each slot number here must match the cast at the same index in the private constructor.
    sViewsWithIds.put(R.id.confirm_button, 1);
    sViewsWithIds.put(R.id.select_check_box, 2);
    sViewsWithIds.put(R.id.count_text, 3);
    sViewsWithIds.put(R.id.back_button, 4);
  }

  @Nullable
  public ImagePreviewViewModel mViewModel;
  /**
   * Starts true, so hasPendingBindings reports work until the first executeBindings.
   */
  private boolean mDirty = true;

  public ImagePreviewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The value 5 is the root at slot 0 plus the four ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ImagePreviewActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]);
    // Records this binding on the root so the view can later be mapped back to it.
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
    if (VARIABLE_VIEW_MODEL == variableId) {
      // Storing the model does not mark the binding dirty, because no view reads it.
      mViewModel = (ImagePreviewViewModel) variable;
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions, so executing the bindings only clears the flag.
    mDirty = false;
  }
}
