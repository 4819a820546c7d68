/*
 * Declares labelText, the one view reference of fragment_second, and the ways to get a binding.
 * The two-argument inflate delegates to the three-argument one with no parent and attachToRoot
 * false. Both inflate and bind go through DataBindingUtil, which looks up the concrete binding
 * class registered for the layout.
 */
package sdk.base.ui.bridge;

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
 * Binding for the fragment_second layout: the views with ids; the view model's label bound by the Impl.
 */
public abstract class SecondBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  /**
   * _localFieldCount passes through to ViewDataBinding; SecondBindingImpl gives 1, for its single
   * observable.
   */
  public SecondBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  @NonNull
  public static SecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_second, root, attachToRoot);
  }

  @NonNull
  public static SecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the existing binding if the view already carries one.
   */
  public static SecondBinding bind(@NonNull View view) {
    return (SecondBinding) DataBindingUtil.bind(view);
  }
}
