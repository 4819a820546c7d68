/*
 * Shows the power-saving screen in two stages, then hands off to a result page. readArguments
 * takes the battery number and the best-state flag. bindViews then either plays the power-saving
 * animation in the normal state or goes straight to the result stage in the best state. While the
 * first animation plays, PowerSavingAnimListener passes resultData and batteryNum to
 * animateProgress; when it ends, the listener calls scheduleStarsReveal, which starts the result
 * animation at once and shows the result tip 1.5 s later. BatteryResultAnimListener then finishes
 * the flow, and canLeave, set by both listeners, decides in isResultPage whether back is allowed.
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

/**
 * 省电
 */
public class SaveBatteryFragment extends BaseBindingFragment {
    public static final String TAG = SaveBatteryFragment.class.getName();
    public LottieAnimationView powerAnimView;
    public LottieAnimationView resultAnimView;
    public LottieAnimationView starsAnimView;
    /**
     * Read from extra_battery_num and 0 when missing; it ends the progress count and fills the
     * result text, where 7 becomes "7".
     */
    public int batteryNum;
    public ResultData resultData;
    
    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_save_battery;
    }
    
    @Override
    public void bindViews() {
        
        powerAnimView = ((SaveBatteryBinding) binding).lavPowerSaving;
        resultAnimView = ((SaveBatteryBinding) binding).lavResult;
        starsAnimView = ((SaveBatteryBinding) binding).lavStars;
        // The object PowerSavingAnimListener passes to animateProgress.
        resultData = ((SaveBatteryBinding) binding).resultData;
        // Both branches use the views assigned above, so those assignments must come first.
        if (isBestState) {
            scheduleStarsReveal();
        } else {
            playPowerSavingAnimation();
        }
    }
    
    @Override
    public void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            batteryNum = args.getInt("extra_battery_num");
            // isBestState holds "is_best_state" and is false when the key is missing, so the full
            // power-saving animation runs.
            isBestState = args.getBoolean("is_best_state");
        }
    }
    
    private void playPowerSavingAnimation() {
        powerAnimView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        powerAnimView.setAnimation("powersaving/data.json");
        powerAnimView.setImageAssetsFolder("powersaving/images");
        
        // The listener blocks leaving and drives the progress text, and when this animation ends
        // it starts the result stage.
        powerAnimView.addAnimatorListener(new PowerSavingAnimListener(this));
        
        powerAnimView.playAnimation();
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
    
    private void playResultAnimation() {
        
        ((SaveBatteryBinding) binding).animLayout.setVisibility(View.GONE);
        ((SaveBatteryBinding) binding).resultLayout.setVisibility(View.VISIBLE);
        // The best state plays the continuous_cleaning animation, otherwise process_result; the
        // image folder on the next line must match the chosen JSON.
        resultAnimView.setAnimation(isBestState ? "continuous_cleaning/data.json" : "process_result/data.json");
        resultAnimView.setImageAssetsFolder(isBestState ? "continuous_cleaning/images" : "process_result/images");
        
        // BatteryResultAnimListener blocks leaving while this plays and later hands off to the
        // result page.
        resultAnimView.addAnimatorListener(new BatteryResultAnimListener(this));
        
        resultAnimView.playAnimation();
    }
    
    private void scheduleStarsReveal() {
        
        // The result tip appears 1500 ms later; the check skips it when the activity is gone or
        // finishing by then.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            ((SaveBatteryBinding) binding).resultTip.setVisibility(View.VISIBLE);
        }, 1500L);
        
        // Starts immediately rather than after the delay above, so the tip shows 1.5 s into the
        // result animation.
        playResultAnimation();
        
    }
    
    public SaveBatteryFragment(CleanAnimCallback presenter) {
        super(presenter);
    }
    
    /**
     * Android recreates fragments through a public no-arg constructor; no presenter is passed
     * here, and the listeners check presenter for null.
     */
    public SaveBatteryFragment() {
    }
    
    /**
     * These static accessors are how the listeners read this fragment's views and values and start
     * the result stage.
     */
    public static ResultData getResultData(SaveBatteryFragment saveBatteryFragment) {
        return saveBatteryFragment.resultData;
    }
    
    public static int getBatteryNum(SaveBatteryFragment saveBatteryFragment) {
        return saveBatteryFragment.batteryNum;
    }
    
    public static void startStarsReveal(SaveBatteryFragment saveBatteryFragment) {
        saveBatteryFragment.scheduleStarsReveal();
    }
    
    public static LottieAnimationView getStarsView(SaveBatteryFragment saveBatteryFragment) {
        return saveBatteryFragment.starsAnimView;
    }
    
    public static LottieAnimationView getResultView(SaveBatteryFragment saveBatteryFragment) {
        return saveBatteryFragment.resultAnimView;
    }
    
}
