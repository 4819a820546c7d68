/*
 * Declares the single title view of the fragment_fourth layout binding and the static ways to
 * obtain one: by inflation, or by binding an existing view. FourthFragmentBindingImpl supplies the
 * view and fills its text.
 */
package app.base.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltalix.wifi.R;

/**
 * Binding for the fragment_fourth layout: the views with ids; the view model's titleField bound by the Impl.
 */
public abstract class FourthFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  public FourthFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static FourthFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_fourth, root, attachToRoot);
  }

  @NonNull
  public static FourthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return inflate(inflater, null, false);
  }

  public static FourthFragmentBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from fragment_fourth.
    return (FourthFragmentBinding) DataBindingUtil.bind(view);
  }
}
