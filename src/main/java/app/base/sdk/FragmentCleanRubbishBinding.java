/*
 * Data-binding base class for the rubbish-clean fragment layout. It holds a text view and three
 * Lottie views, the main clean animation, the result animation and the stars animation, as final
 * fields. Its static inflate and bind factories all resolve to the fragment_clean_rubbish
 * resource. Overloads without a component argument pass DataBindingUtil's default component on to
 * the overload that takes one. FragmentCleanRubbishBindingImpl passes in the views taken from the
 * inflated layout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.hopemobi.cleananimuilibrary.R;

public abstract class FragmentCleanRubbishBinding extends ViewDataBinding {
  @NonNull
  public final TextView cleanOverText;
  @NonNull
  public final LottieAnimationView lavRubbishClean;
  @NonNull
  public final LottieAnimationView lavRubbishCleanResult;
  @NonNull
  public final LottieAnimationView lavRubbishCleanStars;

  /**
   * The int is the count of observable local fields for ViewDataBinding. The four view references
   * are set once and never reassigned.
   */
  public FragmentCleanRubbishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cleanOverText, LottieAnimationView lavRubbishClean,
      LottieAnimationView lavRubbishCleanResult, LottieAnimationView lavRubbishCleanStars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanOverText = cleanOverText;
    this.lavRubbishClean = lavRubbishClean;
    this.lavRubbishCleanResult = lavRubbishCleanResult;
    this.lavRubbishCleanStars = lavRubbishCleanStars;
  }

  @NonNull
  public static FragmentCleanRubbishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller pass a parent and choose whether to attach, for example false from a
    // fragment's onCreateView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentCleanRubbishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCleanRubbishBinding>inflateInternal(inflater, R.layout.fragment_clean_rubbish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCleanRubbishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentCleanRubbishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentCleanRubbishBinding>inflateInternal(inflater, R.layout.fragment_clean_rubbish, null, false, component);
  }

  public static FragmentCleanRubbishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentCleanRubbishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for a view inflated from fragment_clean_rubbish.
    return (FragmentCleanRubbishBinding)bind(component, view, R.layout.fragment_clean_rubbish);
  }
}
