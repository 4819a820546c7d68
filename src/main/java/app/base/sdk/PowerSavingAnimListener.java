/*
 * Listens on SaveBatteryFragment's power-saving animation, the first stage of the normal flow. On
 * start it blocks leaving, notifies the presenter and passes resultData, 0 and batteryNum to
 * animateProgress. On end it calls startStarsReveal, which starts the result animation and shows
 * the result tip after a delay.
 */
package app.base.sdk;

import android.animation.Animator;

import clean.anim.core.callback.CleanAnimCallback;

public class PowerSavingAnimListener implements Animator.AnimatorListener {
    
    public final SaveBatteryFragment fragment;
    
    public PowerSavingAnimListener(SaveBatteryFragment fragment) {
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
        // Example: with batteryNum 7 the call is animateProgress(resultData, 0, 7); it is skipped
        // when the activity is already gone or finishing.
        fragment.animateProgress(SaveBatteryFragment.getResultData(fragment), 0, SaveBatteryFragment.getBatteryNum(fragment));
        
    }
    
    @Override
    public void onAnimationEnd(Animator animator) {
        
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        SaveBatteryFragment.startStarsReveal(fragment);
        
    }
    
    @Override
    public void onAnimationCancel(Animator animator) {
        
    }
    
    @Override
    public void onAnimationRepeat(Animator animator) {
        
    }
}
