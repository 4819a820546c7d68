package app.base.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

import app.common.core.clean.widget.size.SizeAnimEndListener;

/**
 * The size number of a clean screen, counted from a start to an end value.
 */
public class CleanResultData extends AppCompatTextView {
    private ValueAnimator animator;
    private long duration = 500L;
    private float startValue;
    private float endValue;
    private int unitChanged;
    private SizeAnimEndListener onEnd;

    public CleanResultData(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnEnd(SizeAnimEndListener onEnd) {
        this.onEnd = onEnd;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setStartValue(Float startValue) {
        this.startValue = startValue;
    }

    public void setEndValue(Float endValue) {
        this.endValue = endValue;
    }

    /** 1 when the unit differs from the one shown before: the count then starts at 0. */
    public void setUnitChanged(int unitChanged) {
        this.unitChanged = unitChanged;
    }

    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    /** Counts to the end value, then shows the text set last (the end value as formatted). */
    public void start() {
        final CharSequence endText = getText();
        animator = ValueAnimator.ofFloat(unitChanged == 1 ? 0f : startValue, endValue);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setText(String.format(Locale.US, "%.1f", (Float) a.getAnimatedValue())));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setText(endText);
                if (onEnd != null) {
                    onEnd.onEnd();
                }
            }
        });
        animator.start();
    }
}
