/*
 * Picks one of six recall cards at random, puts its icon and label on the views directly and its
 * texts into the view model for the binding to show. A one-second delayed tick on the model drives
 * the countdown, and each value the model then emits restarts the delay while it is non-negative.
 */
package com.seltalix.wifi.ui.outside;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hopemobi.baseframe.base.BaseActivity;
import com.seltalix.wifi.R;
import com.seltalix.wifi.databinding.ActivityRandomWindowBinding;

import java.util.Random;

import app.frame.base.binding.LayoutConfig;
import lib.app.core.model.RecallItem;

/**
 * The recall window: one random card of RandomWindowViewModel. Its action opens the feature in
 * MainActivity; the close button appears once the three-second countdown has ended.
 */
public class RandomWindowActivity extends BaseActivity<ActivityRandomWindowBinding, RandomWindowViewModel> {

    @Override
    public LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_random_window, 23);
    }

    @Override
    public void initView(@NonNull ActivityRandomWindowBinding binding, @Nullable Bundle savedInstanceState) {
        RandomWindowViewModel vm = getViewModel();
        // nextInt(6) yields 0 to 5, the index of the card.
        RecallItem item = vm.createRecallItem(this, new Random().nextInt(6));
        binding.ivIcon.setImageResource(item.getIconRes());
        binding.tvLabel.setText(item.getLabel());
        vm.title.set(item.getTitle());
        vm.subtitle.set(item.getSubtitle());
        vm.actionText.set(item.getActionText());
        // The card's own handler runs first, then the window closes.
        binding.btnAction.setOnClickListener(v -> {
            item.getOnClick().onClick(v);
            finish();
        });
        binding.tvClose.setOnClickListener(v -> finish());
        vm.countdownEvent.observe(this, time -> {
            // A negative value ends the chain, so no further ticks are posted.
            if (time >= 0) startCountdown();
        });
        startCountdown();
    }

    private void startCountdown() {
        new Handler(getMainLooper()).postDelayed(() -> {
            // A closing window no longer ticks the model.
            if (!isFinishing()) getViewModel().tick();
        }, 1000);
    }
}
