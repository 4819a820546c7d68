/*
 * Base data-binding fragment. It inflates the subclass layout in onCreateView, unbinds in
 * onDestroyView and offers helpers for number and Lottie animations. The one-argument constructor
 * stores the presenter; the no-argument one leaves it null.
 */
package app.base.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import clean.anim.core.callback.CleanAnimCallback;
import common.ui.base.contract.FragmentContract;

/**
 * readArguments runs in onCreate before any view exists; bindViews runs only after the binding is
 * inflated.
 */
public abstract class BaseBindingFragment<V extends ViewDataBinding> extends Fragment implements FragmentContract {

  public boolean canLeave = true;
  public boolean isBestState = false;
  public V binding;
  public CleanAnimCallback presenter;

  public Bundle savedState;

  public BaseBindingFragment(CleanAnimCallback presenter) {
    this.presenter = presenter;
  }

  public BaseBindingFragment() {
  }

  /**
   * 平滑动画进渡变化
   */
  public void animateProgress(AnimNumberTextView tvProgress, int startValue, int endValue) {
    // The duration is fixed at 4300 ms whatever the range. A decreasing range returns without
    // animating, while equal values still run the animation.
    long duration = 4300L;
    if (endValue < startValue) {
      return;
    }
    tvProgress.animateNumber(startValue, endValue, duration, new AnimProgressListener(this));
  }

  public void stopAnimationIfRunning(LottieAnimationView lottieAnimationView) {
    // Only a running animation is cancelled; a null or idle view is left alone.
    if (lottieAnimationView != null && lottieAnimationView.isAnimating()) {
      lottieAnimationView.cancelAnimation();
    }
  }

  public abstract int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

  public abstract boolean isResultPage();

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readArguments();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment framework adds the returned root view to the
    // container.
    binding = DataBindingUtil.inflate(inflater, getLayoutId(inflater, container, savedInstanceState), container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding leaves the binding field set, so it still refers to the destroyed views until the
    // next onCreateView.
    if (binding != null) {
      binding.unbind();
    }
  }

  /**
   * @param view               The View returned by {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
   * @param savedInstanceState If non-null, this fragment is being re-constructed
   */
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    bindViews();
  }
}
