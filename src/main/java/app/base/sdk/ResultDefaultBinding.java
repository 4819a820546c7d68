/*
 * Exposes the result text and the included title bar's own binding for the fragment_result_defaul
 * layout. The binding is obtained either by inflating that layout with the default component or by
 * binding an existing view. ResultDefaultBindingImpl wires both.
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

import com.hopemobi.cleananimuilibrary.R;

/**
 * Binding for the fragment_result_defaul layout: the included title bar and the result text.
 */
public abstract class ResultDefaultBinding extends ViewDataBinding {
  @NonNull
  public final TextView resultDesc;
  @NonNull
  public final CleanTitleBarBinding titleBar;

  /**
   * titleBar is a nested binding rather than a view, so the title bar's views are reached through
   * it.
   */
  public ResultDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView resultDesc, CleanTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultDesc = resultDesc;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ResultDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root.
    return ViewDataBinding.<ResultDefaultBinding>inflateInternal(inflater, R.layout.fragment_result_defaul, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ResultDefaultBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from fragment_result_defaul.
    return (ResultDefaultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_result_defaul);
  }
}
