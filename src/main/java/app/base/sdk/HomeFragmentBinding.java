/*
 * Holds typed references to the thirteen id-bearing views of the fragment_home layout, plus the
 * static ways to obtain a binding: inflating the layout with or without a parent, or binding an
 * already-inflated view. Each entry point without a component argument delegates to its deprecated
 * twin, passing the default binding component. So every path ends in inflateInternal or bind with
 * the same layout. HomeFragmentBindingImpl resolves the views and binds the home view model into
 * some of them.
 */
package app.base.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltalix.wifi.R;

/**
 * Binding for the fragment_home layout: the views with ids; the view model's texts and the
 * action click are bound by the Impl.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;
  @NonNull
  public final TextView btnDetails;
  @NonNull
  public final FrameLayout flWifiList;
  @NonNull
  public final ImageView ivWifiState;
  @NonNull
  public final TextView layoutLocationTip;
  @NonNull
  public final LinearLayout layoutPermission;
  @NonNull
  public final RecyclerView rvMenu;
  @NonNull
  public final TextView tvListTip;
  @NonNull
  public final TextView tvSlogan;
  @NonNull
  public final TextView tvSsid;
  @NonNull
  public final TextView tvStatusDesc;
  @NonNull
  public final TextView tvWifiState;
  @NonNull
  public final LinearLayout wifiListContainer;

  /**
   * Parameters follow the alphabetical order of the fields, not the index order the subclass maps
   * views in. Callers must pass array entries in this parameter order.
   */
  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAction, TextView btnDetails, FrameLayout flWifiList, ImageView ivWifiState,
      TextView layoutLocationTip, LinearLayout layoutPermission, RecyclerView rvMenu,
      TextView tvListTip, TextView tvSlogan, TextView tvSsid, TextView tvStatusDesc,
      TextView tvWifiState, LinearLayout wifiListContainer) {
    // _localFieldCount tells the base class how many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnDetails = btnDetails;
    this.flWifiList = flWifiList;
    this.ivWifiState = ivWifiState;
    this.layoutLocationTip = layoutLocationTip;
    this.layoutPermission = layoutPermission;
    this.rvMenu = rvMenu;
    this.tvListTip = tvListTip;
    this.tvSlogan = tvSlogan;
    this.tvSsid = tvSsid;
    this.tvStatusDesc = tvStatusDesc;
    this.tvWifiState = tvWifiState;
    this.wifiListContainer = wifiListContainer;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home and returns its binding. attachToRoot decides whether the inflated
    // root is added to root.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view comes back detached.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_home.
    return (HomeFragmentBinding)bind(component, view, R.layout.fragment_home);
  }
}
