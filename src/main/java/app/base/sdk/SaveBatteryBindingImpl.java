/*
 * Finds the battery-saving layout's views and hands them to the SaveBatteryBinding fields, and
 * keeps the binding's dirty-state bookkeeping. The public constructor walks the view tree once
 * with mapBindings. The array constructor then casts each slot into a field, tags the root and
 * schedules a first rebind. The layout has no variables, so a rebind only clears the dirty flag.
 */
package app.base.sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hopemobi.cleananimuilibrary.R;

/**
 * No layout variables, so this class only maps views.
 */
public class SaveBatteryBindingImpl extends SaveBatteryBinding {

  /**
   * There are no included layouts, so mapBindings is given null for them.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Indexes into the bindings array, with 0 being the root.
    sViewsWithIds.put(R.id.anim_layout, 1);
    sViewsWithIds.put(R.id.lav_power_saving, 2);
    sViewsWithIds.put(R.id.result_data, 3);
    sViewsWithIds.put(R.id.result_layout, 4);
    sViewsWithIds.put(R.id.lav_result, 5);
    sViewsWithIds.put(R.id.result_tip, 6);
    sViewsWithIds.put(R.id.lav_stars, 7);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public SaveBatteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public SaveBatteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's order, not the slot order: lavResult is slot 5,
    // lavStars 7 and resultData 3. A new view id must therefore be added both to sViewsWithIds
    // and, at its own slot, to this list.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]
        , (ResultData) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's layout tag so it is not treated as a view still to be bound; setRootTag
    // then records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so hasPendingBindings stays true until the
    // first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags in this class is synchronized on the binding, so
    // invalidateAll, hasPendingBindings and executeBindings always see one consistent value.
    synchronized(this) {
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
    // The layout has no variables; any id is reported as handled, and nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to apply, so executing the bindings only marks the binding clean.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
