package app.base.sdk;

import android.view.View;

/**
 * Shows the rubbish page's "cleaned" text while the result animation plays.
 */
public class DelayedStartTask implements Runnable {

    public final RubbishCleanFragment fragment;

    public DelayedStartTask(RubbishCleanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The activity may have finished during the wait.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        RubbishCleanFragment.getStatusText(fragment).setVisibility(View.VISIBLE);
    }
}
