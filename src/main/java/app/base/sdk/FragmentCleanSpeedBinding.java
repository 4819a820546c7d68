/*
 * Data-binding base class for the speed-clean fragment layout. It holds two phases of views as
 * final fields. The scan frame holds a scan animation, a description row and an AnimNumberTextView
 * for the rising number. The result frame holds a clean animation, a result text and a stars
 * animation. Its static inflate and bind factories all resolve to the fragment_clean_speed
 * resource, and overloads without a component argument pass DataBindingUtil's default component.
 * FragmentCleanSpeedBindingImpl passes in the views taken from the inflated layout.
 */
package app.base.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hopemobi.cleananimuilibrary.R;

public abstract class FragmentCleanSpeedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frResult;
  @NonNull
  public final FrameLayout frScan;
  @NonNull
  public final LottieAnimationView lavSpeedClean;
  @NonNull
  public final LottieAnimationView lavSpeedCleanStars;
  @NonNull
  public final TextView lavSpeedResultText;
  @NonNull
  public final LottieAnimationView lavSpeedScan;
  @NonNull
  public final LinearLayout llSpeedScanDesc;
  /**
   * Typed as AnimNumberTextView, so it can be passed straight to
   * BaseBindingFragment.animateProgress.
   */
  @NonNull
  public final AnimNumberTextView speedRiseNum;

  /**
   * The eight parameters are in alphabetical field order, not layout order. Subclasses must pass
   * each view in this exact position, because several share a type and a swap would still compile.
   */
  public FragmentCleanSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frResult, FrameLayout frScan, LottieAnimationView lavSpeedClean,
      LottieAnimationView lavSpeedCleanStars, TextView lavSpeedResultText,
      LottieAnimationView lavSpeedScan, LinearLayout llSpeedScanDesc, AnimNumberTextView speedRiseNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frResult = frResult;
    this.frScan = frScan;
    this.lavSpeedClean = lavSpeedClean;
    this.lavSpeedCleanStars = lavSpeedCleanStars;
    this.lavSpeedResultText = lavSpeedResultText;
    this.lavSpeedScan = lavSpeedScan;
    this.llSpeedScanDesc = llSpeedScanDesc;
    this.speedRiseNum = speedRiseNum;
  }

  @NonNull
  public static FragmentCleanSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller pass a parent and choose whether to attach, as a fragment's onCreateView
    // does with false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentCleanSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCleanSpeedBinding>inflateInternal(inflater, R.layout.fragment_clean_speed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCleanSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentCleanSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentCleanSpeedBinding>inflateInternal(inflater, R.layout.fragment_clean_speed, null, false, component);
  }

  public static FragmentCleanSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentCleanSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for a view inflated from fragment_clean_speed.
    return (FragmentCleanSpeedBinding)bind(component, view, R.layout.fragment_clean_speed);
  }
}
