/*
 * Concrete binding for the clean animation activity layout. A static table assigns each view with
 * an id a slot in a bindings array, and mapBindings fills that array from the root view. The
 * constructor passes slots 1 to 3 to the base fields and keeps slot 0 as the root RelativeLayout.
 * The layout has no variables or observed fields, so the only binding state is mDirtyFlags, which
 * marks whether a rebind is pending and is cleared by executeBindings.
 */
package app.base.sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hopemobi.cleananimuilibrary.R;

public class ActivityCleanAnimBindingImpl extends ActivityCleanAnimBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers here must match the indexes the constructor reads; slot 0 is reserved for the
    // root view.
    sViewsWithIds.put(R.id.fl_clean_content, 1);
    sViewsWithIds.put(R.id.fl_clean_result, 2);
    sViewsWithIds.put(R.id.ad_full_img_clean, 3);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public ActivityCleanAnimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root plus the three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityCleanAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AdFullImageLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then tags the root so the view can be linked back
    // to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit used; requestRebind schedules executeBindings, which resets it
        // to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
