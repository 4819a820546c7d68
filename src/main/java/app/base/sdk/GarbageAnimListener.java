/*
 * Listens on RubbishCleanFragment's garbage animation, the first of its two stages. On start it
 * blocks leaving and notifies the presenter. On end it settles the cleaned size, shows it in the
 * status text and starts the result stage.
 */
package app.base.sdk;

import android.animation.Animator;
import android.util.Log;

import com.hopemobi.cleananimuilibrary.R;

import clean.anim.core.callback.CleanAnimCallback;

public class GarbageAnimListener implements Animator.AnimatorListener {
    
    public final RubbishCleanFragment fragment;
    
    public GarbageAnimListener(RubbishCleanFragment fragment) {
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
    }
    
    @Override
    public void onAnimationEnd(Animator animator) {
        
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        
        // A zero size from the arguments is replaced with the presenter's getCleanSize(); a
        // non-zero size is kept, and without a presenter zero remains.
        if (RubbishCleanFragment.getRubbishSize(fragment) == 0 && fragment.presenter != null) {
            // 这里可能没缓存统计，强制统计一次即可
            RubbishCleanFragment.setRubbishSize(fragment, fragment.presenter.getCleanSize());
            Log.e(RubbishCleanFragment.class.getName(), "获取到的数据大小为：" + RubbishCleanFragment.getRubbishSize(fragment));
        }
        RubbishCleanFragment.getStatusText(fragment).setText(fragment.getString(R.string.clean_over_text, SizeFormatter.format(RubbishCleanFragment.getRubbishSize(fragment)).toString()));
        
        // Starts the result animation, whose CleanResultAnimListener later sets canLeave back to
        // true.
        RubbishCleanFragment.showResult(fragment);
    }
    
    @Override
    public void onAnimationCancel(Animator animator) {
        
    }
    
    @Override
    public void onAnimationRepeat(Animator animator) {
        
    }
}
