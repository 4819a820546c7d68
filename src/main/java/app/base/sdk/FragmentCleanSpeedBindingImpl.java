/*
 * Concrete binding for the speed-clean fragment layout. A static table assigns each of the eight
 * views with ids a slot in the bindings array, and mapBindings fills the array from the root. The
 * constructor reorders those slots into the base constructor's alphabetical parameter list and
 * keeps slot 0 as the root RelativeLayout. With no variables or observed fields, binding work is
 * limited to setting and clearing mDirtyFlags.
 */
package app.base.sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hopemobi.cleananimuilibrary.R;

public class FragmentCleanSpeedBindingImpl extends FragmentCleanSpeedBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 to 4 are the scan-phase views and slots 5 to 8 the result-phase views. The id
    // tv_speed_rise_num, slot 4, ends up in the field speedRiseNum.
    sViewsWithIds.put(R.id.fr_scan, 1);
    sViewsWithIds.put(R.id.lav_speed_scan, 2);
    sViewsWithIds.put(R.id.ll_speed_scan_desc, 3);
    sViewsWithIds.put(R.id.tv_speed_rise_num, 4);
    sViewsWithIds.put(R.id.fr_result, 5);
    sViewsWithIds.put(R.id.lav_speed_clean, 6);
    sViewsWithIds.put(R.id.lav_speed_result_text, 7);
    sViewsWithIds.put(R.id.lav_speed_clean_stars, 8);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public FragmentCleanSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array size: the root plus the eight views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public FragmentCleanSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Traced against the slots: frResult gets slot 5 and frScan slot 1. The clean animation gets
    // slot 6, the stars animation slot 8, the result text slot 7, the scan animation slot 2, the
    // description row slot 3 and the rising number slot 4.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (AnimNumberTextView) bindings[4]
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
        // Marks a rebind as pending; the scheduled executeBindings clears the flag.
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
    // Nothing is observed, so no field change can request a rebind.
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
