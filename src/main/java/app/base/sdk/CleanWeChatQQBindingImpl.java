/*
 * Fills CleanWeChatQQBinding's fields from the inflated tree. A single boolean replaces the usual
 * dirty bits, and a rebind only clears it.
 */
package app.base.sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seltalix.wifi.R;
import com.seltalix.wifi.clean.ui.wxqq.CleanWeChatQQViewModel;

/**
 * Maps the views of fragment_wechat_qq_clean; the view model (variable 15) is only held, the layout shows none of it.
 */
public class CleanWeChatQQBindingImpl extends CleanWeChatQQBinding {

  /**
   * The id a caller passes to setVariable for the view model; any other id is refused.
   */
  private static final int VARIABLE_VIEW_MODEL = 15;

  /**
   * Maps each view id to its bindings slot, 1 to 15, in the order the superclass constructor takes
   * them; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.wheel, 1);
    sViewsWithIds.put(R.id.bottom_bar, 2);
    sViewsWithIds.put(R.id.total_size_text, 3);
    sViewsWithIds.put(R.id.clean_tc_totals_check, 4);
    sViewsWithIds.put(R.id.clean_button, 5);
    sViewsWithIds.put(R.id.scan_anim, 6);
    sViewsWithIds.put(R.id.result_anim, 7);
    sViewsWithIds.put(R.id.empty_view, 8);
    sViewsWithIds.put(R.id.size_anim_view, 9);
    sViewsWithIds.put(R.id.unit_text, 10);
    sViewsWithIds.put(R.id.anim_image, 11);
    sViewsWithIds.put(R.id.content_layout, 12);
    sViewsWithIds.put(R.id.result_text, 13);
    sViewsWithIds.put(R.id.list_view, 14);
    sViewsWithIds.put(R.id.ad_container, 15);
  }

  @Nullable
  public CleanWeChatQQViewModel mViewModel;
  private boolean mDirty = true;

  public CleanWeChatQQBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root plus fifteen ids; there are no included layouts, hence the null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private CleanWeChatQQBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast throws ClassCastException if the view at that id in the layout has another type.
    super(bindingComponent, root, 0
        , (com.seltalix.wifi.clean.widget.PWheel) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.CheckBox) bindings[4]
        , (android.view.View) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]
        , (android.view.View) bindings[8]
        , (app.base.sdk.CleanResultData) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (app.base.sdk.CleanContentLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (app.base.sdk.AdContainerView) bindings[15]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // requestRebind schedules executeBindings, which clears the flag.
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
      // Null clears the model; an object of another type throws ClassCastException here.
      mViewModel = (CleanWeChatQQViewModel) variable;
      return true;
    }
    // False tells the caller that this layout has no such variable.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to push into views, so only the pending state is reset.
    mDirty = false;
  }
}
