package app.base.sdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity that shows the result page once a clean animation ends. A non-null result target
 * is an activity the result arguments are sent to instead of the host's own result page.
 */
public interface ResultHost {

    void showResult(Bundle args);

    void showResult(Bundle args, Class<? extends Activity> target);

    Class<? extends Activity> getResultTarget();
}
