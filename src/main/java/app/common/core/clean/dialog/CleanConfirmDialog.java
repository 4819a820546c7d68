/*
 * Shows a confirmation alert with a fixed title, a caller-set summary and OK and cancel buttons.
 * Each button reports to the one DialogListener.
 */
package app.common.core.clean.dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.seltalix.wifi.R;

/**
 * Asks before the selected files are deleted.
 */
public class CleanConfirmDialog {
    public interface DialogListener {
        void onConfirm();

        void cancel();
    }

    private final FragmentActivity activity;
    private final boolean cancelable;
    private DialogListener listener;
    private CharSequence summary;

    /**
     * When cancelable is true, back or an outside tap closes the dialog; then neither listener
     * method runs, since no cancel listener is set.
     */
    public CleanConfirmDialog(FragmentActivity activity, boolean cancelable) {
        this.activity = activity;
        this.cancelable = cancelable;
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
    }

    /**
     * The summary and listener are read when show runs, so setSummary and setListener must come
     * first; both buttons call the listener directly. A null summary shows no message.
     */
    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.clean_confirm_title)
                .setMessage(summary)
                .setCancelable(cancelable)
                .setPositiveButton(R.string.clean_confirm_ok, (dialog, which) -> listener.onConfirm())
                .setNegativeButton(R.string.clean_confirm_cancel, (dialog, which) -> listener.cancel())
                .show();
    }
}
