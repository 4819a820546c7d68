/*
 * Counts an integer shown as text from one value to another with a ValueAnimator. It tells an
 * optional listener the range once and the progress fraction on every frame.
 */
package app.base.sdk;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that counts its number from one value to another.
 */
public class AnimNumberTextView extends AppCompatTextView {

    public AnimNumberTextView(Context context) {
        super(context);
    }

    public AnimNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateNumber(int from, int to, long duration, NumberAnimListener listener) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            setText(String.valueOf(animation.getAnimatedValue()));
            if (listener != null) {
                listener.onScanProgress(animation.getAnimatedFraction());
            }
        });
        // The range is reported before start(), so the listener has it before any progress
        // arrives; for 0 to 100, frames then report fractions rising to 1.
        if (listener != null) {
            listener.onScanProgressRange(from, to);
        }
        animator.start();
    }
}
