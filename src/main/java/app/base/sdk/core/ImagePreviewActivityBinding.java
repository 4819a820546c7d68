/*
 * Holds the controls of the activity_image_pre layout that ImagePreviewActivity shows: a back
 * button, a select check box, a count text and a confirm button. The subclass fills these fields
 * from the views it finds. inflate creates the layout and its binding together, while bind wraps a
 * tree that was inflated earlier.
 */
package app.base.sdk.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.seltalix.wifi.R;

/**
 * Binding for activity_image_pre (ImagePreviewActivity).
 */
public abstract class ImagePreviewActivityBinding extends ViewDataBinding {
  /**
   * Typed as a TextView even though it is used as the confirm control.
   */
  @NonNull
  public final TextView confirmButton;
  @NonNull
  public final CheckBox selectCheckBox;
  @NonNull
  public final TextView countText;
  /**
   * Held as a plain View, so only click handling and visibility are available here without a cast.
   */
  @NonNull
  public final View backButton;

  /**
   * The argument order here is the order the subclass must pass its slots in.
   */
  public ImagePreviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton,
      CheckBox selectCheckBox,
      TextView countText,
      View backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.selectCheckBox = selectCheckBox;
    this.countText = countText;
    this.backButton = backButton;
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ImagePreviewActivityBinding>inflateInternal(inflater, R.layout.activity_image_pre, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root keeps its own layout params until it is attached, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  public static ImagePreviewActivityBinding bind(@NonNull View view) {
    // The view must come from activity_image_pre, since that layout id is what the lookup is
    // checked against.
    return (ImagePreviewActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_image_pre);
  }
}
