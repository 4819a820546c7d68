/*
 * Walks the app's start path and prints it. It starts with the launch intent, agrees to any
 * consent dialog showing, then keeps starting whatever activity the last one launched. Each screen
 * is printed as a title and the texts of its visible TextViews. The main looper gets two seconds
 * of clock after each step so posted delays can run. The loop ends when a screen starts nothing
 * further.
 */
package com.seltalix.wifi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Starts the app as a first-time user would: launches the manifest's launcher activity, agrees to
 * the consent and prints each screen reached with its visible texts. Run it with
 * {@code mvn -B test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Two seconds of looper time lets timed work such as splash delays and ad retries finish
     * before reading the screen.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * A hidden view cuts off its whole subtree, and empty texts are skipped to keep the output
     * short.
     */
    private static void printTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void print(String title, View root) {
        StringBuilder out = new StringBuilder("== ").append(title).append(" ==\n");
        printTexts(root, out);
        System.out.print(out);
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The activity class comes from the intent's component; asSubclass throws
        // ClassCastException if it is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        print(type.getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    @Test
    public void start() throws ClassNotFoundException {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The launch intent comes from the manifest's launcher entry, so the walk starts where a
        // user would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Activity activity = start(launch);

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may be null or already dismissed. The consent is clicked only when an
        // AlertDialog is still showing.
        if (dialog instanceof AlertDialog && dialog.isShowing()) {
            print("Consent dialog", dialog.getWindow().getDecorView());
            System.out.println("-> agree");
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
        Intent next;
        // getNextStartedActivity consumes each recorded start. Each loop step follows one hop
        // until a screen starts nothing.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = start(next);
        }
    }
}
