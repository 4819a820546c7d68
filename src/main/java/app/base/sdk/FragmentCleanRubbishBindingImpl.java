/*
 * Concrete binding for the rubbish-clean fragment layout. A static table maps each view id to a
 * slot in a bindings array that mapBindings fills from the root. The constructor hands slots 1 to
 * 4 to the base fields in the base constructor's parameter order and keeps slot 0 as the root
 * RelativeLayout. No variables or observed fields exist, so the only binding work is setting and
 * clearing mDirtyFlags.
 */
package app.base.sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hopemobi.cleananimuilibrary.R;

public class FragmentCleanRubbishBindingImpl extends FragmentCleanRubbishBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots must match the constructor's indexes. For example, lav_rubbish_clean is slot 1 and
    // becomes lavRubbishClean, while clean_over_text is slot 2 and becomes cleanOverText.
    sViewsWithIds.put(R.id.lav_rubbish_clean, 1);
    sViewsWithIds.put(R.id.clean_over_text, 2);
    sViewsWithIds.put(R.id.lav_rubbish_clean_result, 3);
    sViewsWithIds.put(R.id.lav_rubbish_clean_stars, 4);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public FragmentCleanRubbishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: the root plus the four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public FragmentCleanRubbishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the base constructor's parameters, not the slot order: slot 2 comes first
    // for the text view, then slots 1, 3 and 4.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root so the view can be linked back to this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a rebind as pending; requestRebind schedules executeBindings, which clears the
        // flag again.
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
    // The layout observes nothing, so a field change never triggers a rebind.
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
