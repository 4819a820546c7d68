/*
 * Finishes the rubbish-clean flow by listening on RubbishCleanFragment's result animation. On
 * start it blocks leaving and, only in the best state, tells the presenter the animation began; in
 * the normal state GarbageAnimListener already did so for the garbage animation. On end it shows
 * looping stars in the normal state, then posts a task that reports completion, logs a stats
 * event, unblocks leaving, stops the result view and builds a result description. That task then
 * cancels the stars and, when the activity is a ResultHost, has it show the result page. The
 * best-state flag comes from the fragment's own bestState field through getBestState.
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

public class CleanResultAnimListener implements Animator.AnimatorListener {
    
    public final RubbishCleanFragment fragment;
    
    public CleanResultAnimListener(RubbishCleanFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onAnimationStart(Animator animator) {
        // Stays false until the posted task in onAnimationEnd sets it back, so isResultPage
        // refuses back presses in the meantime.
        fragment.canLeave = false;
        if (RubbishCleanFragment.getBestState(fragment)) {
            CleanAnimCallback presenter = fragment.presenter;
            if (presenter != null) {
                // 动画播放状态变为播放状态
                presenter.onAnimationStart();
            }
        }
    }
    
    @Override
    public void onAnimationEnd(Animator animator) {
        // Returns early once the activity is gone or finishing; then neither stars nor the result
        // page are started.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        if (!RubbishCleanFragment.getBestState(fragment)) {
            // 第一次执行清理星星
            RubbishCleanFragment.getStarsView(fragment).setVisibility(View.VISIBLE);
            RubbishCleanFragment.getStarsView(fragment).setAnimation("stars/data.json");
            RubbishCleanFragment.getStarsView(fragment).setImageAssetsFolder("stars/images");
            RubbishCleanFragment.getStarsView(fragment).setRepeatCount(ObjectAnimator.INFINITE);
            RubbishCleanFragment.getStarsView(fragment).playAnimation();
        }
        
        // 展示结果页
        new Handler(Looper.myLooper()).postDelayed(() -> {
            // Posted with a 0 ms delay on the current thread's looper, so it runs after this
            // callback has returned.
            CleanAnimCallback presenter = fragment.presenter;
            if (presenter != null) {
                presenter.onCleanComplete(fragment.getActivity(), "rubbish_clean_type");
            }
            StatsTracker.onTagMap(fragment.getContext(), 100401, "from_clean_rubbish");
            // Unblocks leaving before the activity checks below, so this happens even when the
            // result page is not shown.
            fragment.canLeave = true;
            fragment.stopAnimationIfRunning(RubbishCleanFragment.getResultView(fragment));
            if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
                return;
            }
            if (!(fragment.getActivity() instanceof ResultHost)) {
                return;
            }
            
            Bundle args = fragment.getArguments();
            if (RubbishCleanFragment.getBestState(fragment)) {
                args.putString("extra_result_desc", fragment.getResources()
                        .getString(R.string.label_base_state));
            } else {
                // Only the normal path calls saveRubbishRandomNum(0) and saveCleanRubbishTime; the
                // best-state path leaves the clean-time preferences untouched.
                CleanManager.getInstance(fragment.getContext()).getCleanTimePreferences().saveRubbishRandomNum(0);
                CleanManager.getInstance(fragment.getContext()).getCleanTimePreferences().saveCleanRubbishTime();
                // rubbishSize goes through SizeFormatter.format and its string form fills
                // result_rubbish_desc; GarbageAnimListener may already have replaced a zero size
                // with the presenter's getCleanSize().
                args.putString("extra_result_desc", fragment.getResources()
                        .getString(R.string.result_rubbish_desc, SizeFormatter
                                .format(RubbishCleanFragment.getRubbishSize(fragment)).toString()));
            }
            
            // The stars started above repeat without end, so they are cancelled here before
            // handing off to the result page.
            if (RubbishCleanFragment.getStarsView(fragment) != null && RubbishCleanFragment.getStarsView(fragment).isAnimating()) {
                RubbishCleanFragment.getStarsView(fragment).cancelAnimation();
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
