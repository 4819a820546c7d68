/*
 * Shows the rubbish-clean screen as a garbage animation followed by a result animation, then hands
 * off to a result page. readArguments reads the size and the best-state flag. bindViews either
 * starts the garbage animation or, in the best state, goes straight to the result stage.
 * GarbageAnimListener settles the size, shows it in statusText and calls showResult to start the
 * result stage, which CleanResultAnimListener finishes. This screen keeps its best-state flag in
 * its own bestState field, and the listeners reach the fields through static accessors.
 */
package app.base.sdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.hopemobi.cleananimuilibrary.R;

import clean.anim.core.callback.CleanAnimCallback;

public class RubbishCleanFragment extends BaseBindingFragment {
    public static final String TAG = RubbishCleanFragment.class.getName();
    /**
     * Cleaned size from extra_rubbish_size and 0 when missing; GarbageAnimListener may overwrite a
     * zero with the presenter's value.
     */
    public long rubbishSize;
    /**
     * Read from is_best_state and false when absent; CleanResultAnimListener reads it through
     * getBestState.
     */
    public boolean bestState;
    public boolean firstShow = true;
    public LottieAnimationView garbageAnimView;
    public LottieAnimationView resultAnimView;
    public TextView statusText;
    public LottieAnimationView starsAnimView;
    
    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_clean_rubbish;
    }
    
    @Override
    public void bindViews() {
        garbageAnimView = ((FragmentCleanRubbishBinding) binding).lavRubbishClean;
        resultAnimView = ((FragmentCleanRubbishBinding) binding).lavRubbishCleanResult;
        statusText = ((FragmentCleanRubbishBinding) binding).cleanOverText;
        starsAnimView = ((FragmentCleanRubbishBinding) binding).lavRubbishCleanStars;
        
        // Both branches use the views assigned above, so those assignments must come first.
        if (bestState) {
            playResultAnimation();
        } else {
            playGarbageAnimation();
        }
    }
    
    @Override
    public void readArguments() {
        
        Bundle args = getArguments();
        if (args != null) {
            rubbishSize = args.getLong("extra_rubbish_size");
            bestState = args.getBoolean("is_best_state");
        }
    }
    
    /**
     * 垃圾清理动画
     */
    private void playGarbageAnimation() {
        garbageAnimView.setAnimation("garbale/data.json");
        garbageAnimView.setImageAssetsFolder("garbale/images/");
        
        // The listener blocks leaving at start and, at the end, starts the result stage through
        // showResult.
        garbageAnimView.addAnimatorListener(new GarbageAnimListener(this));
        
        garbageAnimView.playAnimation();
    }
    
    @Override
    public boolean isResultPage() {
        // While an animation runs, leaving is refused with a tip. canLeave becomes true again only
        // in the result listener's posted task.
        if (!canLeave) {
            Toast.makeText(getContext(), R.string.clean_anim_back_tip, Toast.LENGTH_SHORT).show();
            return false;
        }
        // Once leaving is allowed, the result animation is stopped so it does not keep running
        // after back is taken.
        stopAnimationIfRunning(resultAnimView);
        return true;
    }
    
    /**
     * 结果动画
     */
    private void playResultAnimation() {
        // Swaps the garbage view for the result view; in the best state this is the first thing
        // shown.
        garbageAnimView.setVisibility(View.GONE);
        resultAnimView.setVisibility(View.VISIBLE);
        
        // DelayedStartTask runs on the main looper 1500 ms later, while the result animation below
        // is already playing.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedStartTask(this), 1500L);
        
        resultAnimView.setAnimation(bestState ? "continuous_cleaning/data.json" : "process_result/data.json");
        resultAnimView.setImageAssetsFolder(bestState ? "continuous_cleaning/images" : "process_result/images");
        
        // CleanResultAnimListener blocks leaving during this animation and later hands off to the
        // result page.
        resultAnimView.addAnimatorListener(new CleanResultAnimListener(this));
        
        resultAnimView.playAnimation();
    }
    
    /**
     * Returns the stored value, so a caller can use the assignment as an expression.
     */
    public static long setRubbishSize(RubbishCleanFragment rubbishCleanFragment, long result) {
        rubbishCleanFragment.rubbishSize = result;
        return result;
    }
    
    public RubbishCleanFragment(CleanAnimCallback presenter) {
        super(presenter);
    }
    
    /**
     * Android recreates fragments through a public no-arg constructor; no presenter is passed
     * here, and the listeners check presenter for null.
     */
    public RubbishCleanFragment() {
    }
    
    public static boolean getBestState(RubbishCleanFragment rubbishCleanFragment) {
        return rubbishCleanFragment.bestState;
    }
    
    public static LottieAnimationView getStarsView(RubbishCleanFragment rubbishCleanFragment) {
        return rubbishCleanFragment.starsAnimView;
    }
    
    public static long getRubbishSize(RubbishCleanFragment rubbishCleanFragment) {
        return rubbishCleanFragment.rubbishSize;
    }
    
    public static LottieAnimationView getResultView(RubbishCleanFragment rubbishCleanFragment) {
        return rubbishCleanFragment.resultAnimView;
    }
    
    public static TextView getStatusText(RubbishCleanFragment rubbishCleanFragment) {
        return rubbishCleanFragment.statusText;
    }
    
    /**
     * Starts the result animation stage; the result page itself is shown later by
     * CleanResultAnimListener.
     */
    public static void showResult(RubbishCleanFragment rubbishCleanFragment) {
        rubbishCleanFragment.playResultAnimation();
    }
}
