/*
 * Checks that the first and fourth main pages bind their layouts to their view models: each
 * fragment is added to a bare AppCompatActivity, and the text of every TextView under its view is
 * collected and searched. The first page's test also changes the view model's observable title and
 * expects the view to show the new text.
 */
package com.seltalix.wifi.ui.main;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.seltalix.wifi.ui.main.first.FirstFragment;
import com.seltalix.wifi.ui.main.fourth.FourthFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A page's binding is inflated through DataBindingUtil, gets the page's view model and follows it.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /**
     * commitNow adds the fragment synchronously, so its view exists when this returns.
     */
    private static <F extends Fragment> F show(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Depth-first list of the text of every TextView under the given view, visible or not.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void firstPageShowsItsViewModelAndFollowsItsChanges() {
        FirstFragment fragment = show(new FirstFragment());
        // The page starts with its view model's initial title text.
        assertTrue(texts(fragment.getView()).contains("哈哈哈"));

        fragment.getViewModel().titleField.set("changed");
        // The check runs without idling the looper, so the new title must already be in the view
        // when set returns.
        assertTrue(texts(fragment.getView()).contains("changed"));
    }

    @Test
    public void fourthPageShowsItsTitle() {
        FourthFragment fragment = show(new FourthFragment());
        assertTrue(texts(fragment.getView()).contains("fourth view"));
    }
}
