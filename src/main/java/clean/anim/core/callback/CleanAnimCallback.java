package clean.anim.core.callback;

import android.app.Activity;

/**
 * What the clean-animation fragments tell their host: the first animation started, the clean
 * finished, and (for the rubbish page without a size) how much rubbish there is.
 */
public interface CleanAnimCallback {

    void onAnimationStart();

    void onCleanComplete(Activity activity, String type);

    long getCleanSize();
}
