/*
 * Listens on CleanSpeedFragment's scan animation, the first stage of the normal flow. On start it
 * blocks leaving, notifies the presenter and passes resultData, 0 and speedNum to animateProgress.
 * On end it calls startStarsReveal, which starts the result animation and shows the result text
 * after a delay.
 */
package app.base.sdk;

import android.animation.Animator;

import clean.anim.core.callback.CleanAnimCallback;

public class SpeedAnimListener implements Animator.AnimatorListener {
    
    public final CleanSpeedFragment fragment;
    
    public SpeedAnimListener(CleanSpeedFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onAnimationStart(Animator animator) {
        fragment.canLeave = false;
        CleanAnimCallback presenter = fragment.presenter;
        if (presenter != null) {
            // 动画播放状态变为播放状态
            presenter.onAnimationStart();
        }
        // 结果文字动画
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        // Example: with speedNum 35 the call is animateProgress(resultData, 0, 35); it is skipped
        // when the activity is already gone or finishing.
        fragment.animateProgress(CleanSpeedFragment.getResultData(fragment), 0, CleanSpeedFragment.getSpeedNum(fragment));
        
    }
    
    @Override
    public void onAnimationEnd(Animator animator) {
        
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        CleanSpeedFragment.startStarsReveal(fragment);
        
    }
    
    @Override
    public void onAnimationCancel(Animator animator) {
        
    }
    
    @Override
    public void onAnimationRepeat(Animator animator) {
        
    }
}
