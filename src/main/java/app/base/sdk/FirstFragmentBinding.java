/*
 * Declares the typed view fields of the fragment_first layout binding and the static ways to get
 * one: inflating that layout, or binding a view that is already inflated. FirstFragmentBindingImpl
 * fills the fields and pushes view-model data into them.
 */
package app.base.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltalix.wifi.R;

/**
 * Binding for the fragment_first layout: the views with ids; the view model's titleField, subtitleField bound by the Impl.
 */
public abstract class FirstFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final Button button;

  /**
   * The three views arrive already resolved by the subclass. _localFieldCount is the number of
   * observable fields the subclass will watch.
   */
  public FirstFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.button = button;
  }

  @NonNull
  public static FirstFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_first, root, attachToRoot);
  }

  @NonNull
  public static FirstFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, null, false);
  }

  public static FirstFragmentBinding bind(@NonNull View view) {
    // The cast holds only when the view was inflated from fragment_first.
    return (FirstFragmentBinding) DataBindingUtil.bind(view);
  }
}
