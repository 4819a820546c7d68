/*
 * Typed handle on the two clean_title_bar views, a back button and a title text; bind attaches it
 * to a view that is already inflated.
 */
package app.base.sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hopemobi.cleananimuilibrary.R;

/**
 * Binding for the clean_title_bar layout, included by the result page.
 */
public abstract class CleanTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;
  @NonNull
  public final TextView titleText;

  public CleanTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
  }

  /**
   * The cast holds because the mapper's clean_title_bar case returns CleanTitleBarBindingImpl, a
   * subclass of this type.
   */
  public static CleanTitleBarBinding bind(@NonNull View view) {
    return (CleanTitleBarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clean_title_bar);
  }
}
