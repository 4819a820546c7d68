/*
 * Finishes the phone-speed flow by listening on CleanSpeedFragment's result animation. On start it
 * blocks leaving and notifies the presenter only in the best state; in the normal state
 * SpeedAnimListener already did so for the scan animation. On end it starts looping stars in the
 * normal state. It then posts a task that reports completion, logs a stats event, unblocks leaving
 * and stops the result view, and, when the activity is a ResultHost, passes the fragment's
 * arguments with a result description to it.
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
 * Listener on the speed result animation. isBestState is read from "is_best_state".
 */
public class SpeedResultAnimListener implements Animator.AnimatorListener {
    
    public final CleanSpeedFragment fragment;
    
    public SpeedResultAnimListener(CleanSpeedFragment fragment) {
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
            CleanSpeedFragment.getStarsView(fragment).setVisibility(View.VISIBLE);
            CleanSpeedFragment.getStarsView(fragment).setAnimation("stars/data.json");
            CleanSpeedFragment.getStarsView(fragment).setImageAssetsFolder("stars/images");
            CleanSpeedFragment.getStarsView(fragment).setRepeatCount(ObjectAnimator.INFINITE);
            CleanSpeedFragment.getStarsView(fragment).playAnimation();
        }
        
        // 展示结果页
        new Handler(Looper.myLooper()).postDelayed(() -> {
            // Posted with a 0 ms delay on the current thread's looper, so this block runs only
            // after the animation callback has returned.
            CleanAnimCallback presenter = fragment.presenter;
            if (presenter != null) {
                presenter.onCleanComplete(fragment.getActivity(), "phone_speed_type");
            }
            StatsTracker.onTagMap(fragment.getContext(), 100401, "from_clean_speed");
            // canLeave is reset before the activity checks below, so leaving is unblocked even
            // when no result page gets shown.
            fragment.canLeave = true;
            fragment.stopAnimationIfRunning(CleanSpeedFragment.getResultView(fragment));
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
                // Only the normal path calls saveSpeedRandomNum(0) and saveCleanMemoryTime; the
                // best-state path leaves the clean-time preferences untouched.
                CleanManager.getInstance(fragment.getContext()).getCleanTimePreferences().saveSpeedRandomNum(0);
                CleanManager.getInstance(fragment.getContext()).getCleanTimePreferences().saveCleanMemoryTime();
                // Example: a speedNum of 35 becomes "35%" and is formatted into
                // result_desc_memory.
                args.putString("extra_result_desc", fragment.getResources()
                        .getString(R.string.result_desc_memory, CleanSpeedFragment.getSpeedNum(fragment) + "%"));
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
