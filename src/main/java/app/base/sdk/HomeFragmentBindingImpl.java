/*
 * Connects a HomeViewModel to the home screen. The model arrives under variable id 23. Each rebind
 * copies wifiStatusDesc and wifiListTip into tvStatusDesc and tvListTip, and sets actionClick on
 * btnAction. Pending work is tracked in a dirty-flag word guarded by the binding's own lock:
 * invalidateAll sets it to 0x1, an observed field change ORs in 0x2, and executeBindings clears it
 * before reading the model. The remaining views are resolved but receive no bound values here.
 */
package app.base.sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltalix.wifi.R;
import com.seltalix.wifi.ui.main.home.HomeViewModel;

/**
 * Binds HomeViewModel (variable 23, as HomeFragment's LayoutConfig names it): wifiStatusDesc and
 * wifiListTip into their texts, actionClick onto btnAction.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding {

  // The variable id HomeFragment's LayoutConfig passes for the view model.
  private static final int VARIABLE_VIEW_MODEL = 23;

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Indexes 1 to 13 are where mapBindings places each id-bearing view, and index 0 is the root
    // scroll view.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_slogan, 1);
    sViewsWithIds.put(R.id.iv_wifi_state, 2);
    sViewsWithIds.put(R.id.tv_wifi_state, 3);
    sViewsWithIds.put(R.id.tv_ssid, 4);
    sViewsWithIds.put(R.id.tv_status_desc, 5);
    sViewsWithIds.put(R.id.btn_details, 6);
    sViewsWithIds.put(R.id.btn_action, 7);
    sViewsWithIds.put(R.id.rv_menu, 8);
    sViewsWithIds.put(R.id.layout_permission, 9);
    sViewsWithIds.put(R.id.tv_list_tip, 10);
    sViewsWithIds.put(R.id.layout_location_tip, 11);
    sViewsWithIds.put(R.id.wifi_list_container, 12);
    sViewsWithIds.put(R.id.fl_wifi_list, 13);
  }
  // views
  @NonNull
  public final androidx.core.widget.NestedScrollView mboundView0;
  // variables
  @Nullable
  public HomeViewModel mViewModel;

  public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: the root at index 0 plus the 13 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  /**
   * Each array index is cast to the type of the view mapped to it in the static block and passed
   * in the base constructor's alphabetical order, so btnAction takes index 7.
   */
  public HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields: wifiStatusDesc (0) and wifiListTip (1).
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[12]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts dirty, so the first rebind shows the model's values, or nulls when no model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any earlier bits; executeBindings redoes every view for any
        // nonzero value anyway.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means a rebind is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only id 23 is accepted. Setting it replaces the model and rebinds everything.
    if (VARIABLE_VIEW_MODEL == variableId) {
      mViewModel = (HomeViewModel) variable;
      invalidateAll();
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized(this) {
      // Which field changed is not distinguished; the bit only marks the binding as pending, and
      // returning true asks for a rebind.
      mDirtyFlags |= 0x2L;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Cleared under the lock before reading, so a field change that lands during the update sets
      // a bit again and leads to another pass.
      mDirtyFlags = 0;
    }
    HomeViewModel viewModel = mViewModel;
    String statusDesc = null;
    String listTip = null;
    View.OnClickListener actionClick = null;
    // With no model, the locals stay null. The texts are then cleared and btnAction loses its
    // click listener, rather than keeping old values.
    if (viewModel != null) {
      // Slots 0 and 1 match the two local fields given to the base constructor. Registering on a
      // new model moves the observation to that model's fields.
      updateRegistration(0, viewModel.wifiStatusDesc);
      updateRegistration(1, viewModel.wifiListTip);
      statusDesc = viewModel.wifiStatusDesc.get();
      listTip = viewModel.wifiListTip.get();
      actionClick = viewModel.actionClick;
    }
    this.tvStatusDesc.setText(statusDesc);
    this.tvListTip.setText(listTip);
    this.btnAction.setOnClickListener(actionClick);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
