/*
 * Finds the fragment_preview views and keeps a simple dirty flag. Of its variables it accepts only
 * the view model, which it stores but never reads. The public constructor maps the root plus the
 * one view_pager id into an array of two. The private constructor passes slot 1 to the base class,
 * tags the root and schedules a first rebind.
 */
package app.base.sdk.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seltalix.wifi.R;
import com.seltalix.wifi.clean.ui.imagepreview.fragment.PreviewViewModel;

/**
 * Maps the views of fragment_preview; the view model (variable 4) is only held, the layout shows none of it.
 */
public class FragmentImagePreviewBindingImpl extends FragmentImagePreviewBinding {

  /**
   * This is the only variable id setVariable accepts; any other id returns false, so the caller
   * knows it went unused.
   */
  private static final int VARIABLE_VIEW_MODEL = 4;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.view_pager, 1);
  }

  @Nullable
  public PreviewViewModel mViewModel;
  /**
   * Starts true, so hasPendingBindings reports work until the first executeBindings.
   */
  private boolean mDirty = true;

  public FragmentImagePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The value 2 is the root (slot 0) plus the view_pager slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.viewpager.widget.ViewPager) bindings[1]);
    // Records this binding on the root view so it can be looked up from that view later.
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
      // The model is only stored, so setting it neither invalidates nor triggers a rebind.
      mViewModel = (PreviewViewModel) variable;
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
    // Nothing in the layout reads the model, so executing the bindings just marks the binding
    // clean.
    mDirty = false;
  }
}
