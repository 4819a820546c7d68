/*
 * Data-binding base class for the clean animation activity layout. It holds that layout's three
 * views with ids as final fields: an ad image layout, a content frame and a result frame. Its
 * static inflate and bind factories all resolve to the activity_clean_anim resource. Overloads
 * without a component argument pass DataBindingUtil's default component to the overload that takes
 * one. ActivityCleanAnimBindingImpl supplies the constructor arguments from the inflated views.
 */
package app.base.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hopemobi.cleananimuilibrary.R;

public abstract class ActivityCleanAnimBinding extends ViewDataBinding {
  @NonNull
  public final AdFullImageLayout adFullImgClean;
  @NonNull
  public final FrameLayout flCleanContent;
  @NonNull
  public final FrameLayout flCleanResult;

  /**
   * The int is the count of observable local fields, passed straight to ViewDataBinding. The three
   * view references are set once here and never reassigned.
   */
  public ActivityCleanAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdFullImageLayout adFullImgClean, FrameLayout flCleanContent, FrameLayout flCleanResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFullImgClean = adFullImgClean;
    this.flCleanContent = flCleanContent;
    this.flCleanResult = flCleanResult;
  }

  @NonNull
  public static ActivityCleanAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityCleanAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are honoured as in LayoutInflater, so the root's layout params
    // are resolved against the parent when one is given.
    return ViewDataBinding.<ActivityCleanAnimBinding>inflateInternal(inflater, R.layout.activity_clean_anim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCleanAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityCleanAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ActivityCleanAnimBinding>inflateInternal(inflater, R.layout.activity_clean_anim, null, false, component);
  }

  public static ActivityCleanAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityCleanAnimBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_clean_anim.
    return (ActivityCleanAnimBinding)bind(component, view, R.layout.activity_clean_anim);
  }
}
