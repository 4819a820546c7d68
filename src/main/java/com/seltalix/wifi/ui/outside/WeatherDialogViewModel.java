/*
 * Holds the weather dialog's countdown state. tick posts the current count to countdownEvent,
 * decrements it, and then either updates countdownText or, once the count is below zero, swaps the
 * countdown view for the finished view.
 */
package com.seltalix.wifi.ui.outside;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import com.hopemobi.baseframe.base.BaseViewModel;
import com.hopemobi.baseframe.lifecycle.SingleLiveEvent;

import app.timing.Logger;

import org.jetbrains.annotations.NotNull;

public class WeatherDialogViewModel extends BaseViewModel {
    public int countdown = 3;

    public final ObservableField<String> countdownText = new ObservableField<>(String.valueOf(countdown));
    public final ObservableInt countdownVisibility = new ObservableInt(View.VISIBLE);
    public final ObservableInt finishedVisibility = new ObservableInt(View.GONE);

    public SingleLiveEvent<Integer> countdownEvent = new SingleLiveEvent<>();

    public WeatherDialogViewModel(@NotNull Application application) {
        super(application);
    }

    @Override
    public void onCreate(@NotNull LifecycleOwner owner) {

    }

    private void onCountdownFinished() {
        Logger.d("WeatherDialog", "countdown: " + countdown);
        countdownVisibility.set(View.GONE);
        finishedVisibility.set(View.VISIBLE);
    }

    /**
     * Starting from 3, ticks post 3, 2, 1, 0 and display 2, 1, 0. The fourth tick drops the count
     * to -1 and runs onCountdownFinished, and a fifth tick posts -1 and sets the same visibility
     * values again.
     */
    public void tick() {
        Logger.d("WeatherDialog", "countdown: " + countdown);
        countdownEvent.setValue(countdown--);
        if (countdown >= 0) {
            countdownText.set(String.valueOf(countdown));
        } else {
            onCountdownFinished();
        }
    }
}
