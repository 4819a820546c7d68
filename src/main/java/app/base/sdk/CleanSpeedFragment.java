/*
 * Shows the phone-speed clean screen in two stages, then hands off to a result page. readArguments
 * takes the speed number and the best-state flag. bindViews then either plays the scan animation
 * in the normal state or goes straight to the result stage in the best state. While the scan
 * plays, SpeedAnimListener passes resultData and speedNum to animateProgress; when the scan ends
 * it calls scheduleStarsReveal, which starts the result animation at once and shows the result
 * text 1.5 s later. SpeedResultAnimListener then finishes the flow, and canLeave, set by both
 * listeners, decides in isResultPage whether back is allowed.
 */
package app.base.sdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.hopemobi.cleananimuilibrary.R;

import clean.anim.core.callback.CleanAnimCallback;

public class CleanSpeedFragment extends BaseBindingFragment {
    public static final String TAG = CleanSpeedFragment.class.getName();
    public LottieAnimationView speedAnimView;
    public LottieAnimationView resultAnimView;
    public LottieAnimationView starsAnimView;
    /**
     * Read from extra_speed_num and 0 when missing; it ends the progress count and fills the
     * result text, where 35 becomes "35%".
     */
    public int speedNum;
    public ResultData resultData;
    
    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_clean_speed;
    }
    
    @Override
    public void bindViews() {
        speedAnimView = ((FragmentCleanSpeedBinding) binding).lavSpeedScan;
        resultAnimView = ((FragmentCleanSpeedBinding) binding).lavSpeedClean;
        starsAnimView = ((FragmentCleanSpeedBinding) binding).lavSpeedCleanStars;
        // The binding's speedRiseNum is cast to ResultData, the object SpeedAnimListener passes to
        // animateProgress.
        resultData = (ResultData) ((FragmentCleanSpeedBinding) binding).speedRiseNum;
        // Both branches use the views assigned above, so those assignments must come first.
        if (isBestState) {
            scheduleStarsReveal();
        } else {
            playSpeedAnimation();
        }
    }
    
    @Override
    public void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            speedNum = args.getInt("extra_speed_num");
            // isBestState holds "is_best_state" and is false when the key is missing, so the full
            // speed animation runs.
            isBestState = args.getBoolean("is_best_state");
        }
    }
    
    private void playSpeedAnimation() {
        speedAnimView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        speedAnimView.setAnimation("speeded/data.json");
        speedAnimView.setImageAssetsFolder("speeded/images");
        
        // The listener blocks leaving and drives the progress text, and when the scan ends it
        // starts the result stage.
        speedAnimView.addAnimatorListener(new SpeedAnimListener(this));
        
        speedAnimView.playAnimation();
    }
    
    @Override
    public boolean isResultPage() {
        // Leaving is refused with a tip while canLeave is false, which lasts from animation start
        // until the result task runs.
        if (!canLeave) {
            Toast.makeText(getContext(), R.string.clean_anim_back_tip, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    
    /**
     * Swaps frScan for frResult before the result animation starts.
     */
    private void playResultAnimation() {
        
        ((FragmentCleanSpeedBinding) binding).frScan.setVisibility(View.GONE);
        ((FragmentCleanSpeedBinding) binding).frResult.setVisibility(View.VISIBLE);
        // The best state plays the continuous_cleaning animation, otherwise process_result; the
        // image folder on the next line must match the chosen JSON.
        resultAnimView.setAnimation(isBestState ? "continuous_cleaning/data.json" : "process_result/data.json");
        resultAnimView.setImageAssetsFolder(isBestState ? "continuous_cleaning/images" : "process_result/images");
        
        // SpeedResultAnimListener blocks leaving while this plays and later hands off to the
        // result page.
        resultAnimView.addAnimatorListener(new SpeedResultAnimListener(this));
        
        resultAnimView.playAnimation();
    }
    
    private void scheduleStarsReveal() {
        
        // The result text appears 1500 ms later; the check skips it when the activity is gone or
        // finishing by then.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            ((FragmentCleanSpeedBinding) binding).lavSpeedResultText.setVisibility(View.VISIBLE);
        }, 1500L);
        
        // Starts immediately rather than after the delay above, so the text shows 1.5 s into the
        // result animation.
        playResultAnimation();
    }
    
    public CleanSpeedFragment(CleanAnimCallback presenter) {
        super(presenter);
    }
    
    /**
     * Android recreates fragments through a public no-arg constructor; no presenter is passed
     * here, and the listeners check presenter for null before each call.
     */
    public CleanSpeedFragment() {
    }
    
    /**
     * These static accessors are how the listeners read this fragment's views and values and start
     * the result stage.
     */
    public static ResultData getResultData(CleanSpeedFragment cleanSpeedFragment) {
        return cleanSpeedFragment.resultData;
    }
    
    public static int getSpeedNum(CleanSpeedFragment cleanSpeedFragment) {
        return cleanSpeedFragment.speedNum;
    }
    
    public static void startStarsReveal(CleanSpeedFragment cleanSpeedFragment) {
        cleanSpeedFragment.scheduleStarsReveal();
    }
    
    public static LottieAnimationView getStarsView(CleanSpeedFragment cleanSpeedFragment) {
        return cleanSpeedFragment.starsAnimView;
    }
    
    public static LottieAnimationView getResultView(CleanSpeedFragment cleanSpeedFragment) {
        return cleanSpeedFragment.resultAnimView;
    }
    
}
