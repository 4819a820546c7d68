/*
 * Finishes the power-saving flow by listening on SaveBatteryFragment's result animation. On start
 * it blocks leaving, and it tells the presenter the animation began only in the best state; in the
 * normal state PowerSavingAnimListener already did so for the earlier animation, so the presenter
 * hears it once per run. On end it starts looping stars in the normal state. It then posts a task
 * that reports completion, logs a stats event, unblocks leaving and stops the result view, and,
 * when the activity is a ResultHost, passes the fragment's arguments with a result description to
 * it.
 */
package app.base.sdk;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.hopemobi.cleananimuilibrary.R;

import clean.anim.core.callback.CleanAnimCallback;

/**
 * Listener on the battery result animation. isBestState is read from "is_best_state".
 */
public class BatteryResultAnimListener implements Animator.AnimatorListener {
    
    public final SaveBatteryFragment fragment;
    
    public BatteryResultAnimListener(SaveBatteryFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onAnimationStart(Animator animator) {
        // Blocks leaving until the posted task below sets canLeave to true again.
        fragment.canLeave = false;
        if (fragment.isBestState) {
            CleanAnimCallback presenter = fragment.presenter;
            if (presenter != null) {
                // 动画播放状态变为播放状态
                presenter.onAnimationStart();
            }
        }
    }
    
    @Override
    public void onAnimationEnd(Animator animator) {
        // Returns early once the activity is gone or finishing, so neither the stars nor the
        // result page are started after teardown.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        if (!fragment.isBestState) {
            // 第一次执行清理星星
            SaveBatteryFragment.getStarsView(fragment).setVisibility(View.VISIBLE);
            SaveBatteryFragment.getStarsView(fragment).setAnimation("stars/data.json");
            SaveBatteryFragment.getStarsView(fragment).setImageAssetsFolder("stars/images");
            SaveBatteryFragment.getStarsView(fragment).setRepeatCount(ObjectAnimator.INFINITE);
            SaveBatteryFragment.getStarsView(fragment).playAnimation();
        }
        
        // 展示结果页
        new Handler(Looper.myLooper()).postDelayed(() -> {
            // Posted with a 0 ms delay on the current thread's looper, so this block runs only
            // after the animation callback has returned.
            CleanAnimCallback presenter = fragment.presenter;
            if (presenter != null) {
                presenter.onCleanComplete(fragment.getActivity(), "save_battery_type");
            }
            StatsTracker.onTagMap(fragment.getContext(), 100401, "from_clean_battery");
            // canLeave is reset before the activity checks below, so leaving is unblocked even
            // when no result page gets shown.
            fragment.canLeave = true;
            fragment.stopAnimationIfRunning(SaveBatteryFragment.getResultView(fragment));
            if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
                return;
            }
            if (!(fragment.getActivity() instanceof ResultHost)) {
                return;
            }
            
            // Writes into the fragment's own argument bundle, so the result page receives the
            // original extras plus extra_result_desc.
            Bundle args = fragment.getArguments();
            if (fragment.isBestState) {
                args.putString("extra_result_desc", fragment.getResources()
                        .getString(R.string.label_base_state));
            } else {
                CleanManager.getInstance(fragment.getContext()).getCleanTimePreferences().saveCleanBatteryTime();
                // Example: a batteryNum of 7 becomes the string "7" and is formatted into
                // result_power_hungry_applications_1.
                args.putString("extra_result_desc", fragment.getResources()
                        .getString(R.string.result_power_hungry_applications_1, "" + SaveBatteryFragment.getBatteryNum(fragment)));
            }
            
            
            // A non-null result target from the host selects the two-argument showResult;
            // otherwise the one-argument overload is used.
            if (((ResultHost) fragment.getActivity()).getResultTarget() != null) {
                ((ResultHost) fragment.getActivity()).showResult(args, ((ResultHost) fragment.getActivity()).getResultTarget());
            } else {
                ((ResultHost) fragment.getActivity()).showResult(args);
            }
        }, 0L);
    }
    
    @Override
    public void onAnimationCancel(Animator animator) {
        
    }
    
    @Override
    public void onAnimationRepeat(Animator animator) {
        
    }
}
