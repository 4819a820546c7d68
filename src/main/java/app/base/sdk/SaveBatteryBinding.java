/*
 * Holds typed references to the views of the battery-saving screen: an animation frame with its
 * power-saving animation, and a result frame with its result and star animations, a result tip and
 * a ResultData view. The class is abstract; SaveBatteryBindingImpl fills the fields from the views
 * it finds in the inflated layout. inflate builds both the view tree and its binding from the
 * fragment_save_battery layout, while bind attaches a binding to a view already inflated from that
 * layout.
 */
package app.base.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hopemobi.cleananimuilibrary.R;

/**
 * Binding for the fragment_save_battery layout: the power-saving group and the result group.
 */
public abstract class SaveBatteryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout animLayout;
  @NonNull
  public final LottieAnimationView lavPowerSaving;
  @NonNull
  public final LottieAnimationView lavResult;
  @NonNull
  public final LottieAnimationView lavStars;
  @NonNull
  public final ResultData resultData;
  @NonNull
  public final FrameLayout resultLayout;
  @NonNull
  public final TextView resultTip;

  /**
   * The three leading arguments go unchanged to ViewDataBinding; the rest are stored once and stay
   * fixed for the binding's life.
   */
  public SaveBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout animLayout, LottieAnimationView lavPowerSaving, LottieAnimationView lavResult,
      LottieAnimationView lavStars, ResultData resultData, FrameLayout resultLayout, TextView resultTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animLayout = animLayout;
    this.lavPowerSaving = lavPowerSaving;
    this.lavResult = lavResult;
    this.lavStars = lavStars;
    this.resultData = resultData;
    this.resultLayout = resultLayout;
    this.resultTip = resultTip;
  }

  @NonNull
  public static SaveBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_save_battery and returns its binding; attachToRoot decides whether the new
    // tree is added to root or only sized against it.
    return ViewDataBinding.<SaveBatteryBinding>inflateInternal(inflater, R.layout.fragment_save_battery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SaveBatteryBinding bind(@NonNull View view) {
    // Reuses the default binding component, so a view bound this way gets the same component as
    // one built by inflate.
    return (SaveBatteryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_save_battery);
  }
}
