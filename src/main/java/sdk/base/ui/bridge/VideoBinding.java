/*
 * Declares fragmentContainer, the one view reference of fragment_video, a FrameLayout, plus static
 * inflate and bind helpers. The short inflate delegates with no parent and attachToRoot false.
 * DataBindingUtil picks the concrete binding class registered for the layout.
 */
package sdk.base.ui.bridge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltalix.wifi.R;

/**
 * Binding for the fragment_video layout: the views with ids; no view-model values.
 */
public abstract class VideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * _localFieldCount passes through to ViewDataBinding; VideoBindingImpl gives 0.
   */
  public VideoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_video, root, attachToRoot);
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding already attached to the view if there is one.
   */
  public static VideoBinding bind(@NonNull View view) {
    return (VideoBinding) DataBindingUtil.bind(view);
  }
}
