/*
 * Builds the cards of a recall window and runs its countdown. createRecallItem turns an index from
 * 0 to 5 into a RecallItem with an icon, texts and a click action. A click opens MainActivity
 * through the startFeature overloads, and all of them end in the four-argument one, which packs
 * the feature key and any nonzero number into the intent. Separately, each tick call moves the
 * state one step from the countdown display toward the finished display, and countdownEvent
 * reports each value before it is decremented.
 */
package com.seltalix.wifi.ui.outside;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import com.hopemobi.baseframe.base.BaseViewModel;
import com.hopemobi.baseframe.lifecycle.SingleLiveEvent;
import com.seltalix.wifi.R;
import com.seltalix.wifi.ui.main.MainActivity;

import lib.app.core.model.RecallItem;
import app.timing.Logger;
import app.timing.PreferenceUtils;

import org.jetbrains.annotations.NotNull;

import app.base.sdk.CleanDatabase;
import app.base.sdk.SizeFormatter;

public class RandomWindowViewModel extends BaseViewModel {
    /**
     * Counts down through tick, and its starting value of 3 also seeds countdownText with "3".
     * Nothing here resets it, so once it goes below zero, later ticks only repeat the finished
     * state.
     */
    public int countdown = 3;

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> actionText = new ObservableField<>();
    public final ObservableField<String> countdownText = new ObservableField<>(String.valueOf(countdown));
    /**
     * onCountdownFinished toggles this and finishedVisibility together. The countdown view starts
     * visible and the finished view gone, and the pair swaps once the counter passes zero.
     */
    public final ObservableInt countdownVisibility = new ObservableInt(View.VISIBLE);
    public final ObservableInt finishedVisibility = new ObservableInt(View.GONE);

    public SingleLiveEvent<Integer> countdownEvent = new SingleLiveEvent<>();

    public RandomWindowViewModel(@NotNull Application application) {
        super(application);
    }

    @Override
    public void onCreate(@NotNull LifecycleOwner owner) {

    }

    /**
     * Returns a new item for indices 0 to 5 and null for any other index, so callers must check
     * for null. Each case reads its texts from the given context's resources, and the click lambda
     * keeps that context to start the activity later.
     */
    public RecallItem createRecallItem(final Context context, int itemIndex) {
        RecallItem item = null;
        switch (itemIndex) {
            case 0:
                item = new RecallItem();
                // The same number feeds both the formatted size in the title and the value sent on
                // click, so the two match.
                long rubbishRandomNum = CleanDatabase.getInstance().getRubbishRandomNum();
                item.setIconRes(R.drawable.ic_exit_clean);
                item.setLabel(context.getResources().getString(R.string.home_clean_rubbish));
                item.setTitle(context.getResources().getString(R.string.outside_recall_rubbish_title, SizeFormatter.format(rubbishRandomNum).toFullString()));
                item.setSubtitle(context.getResources().getString(R.string.outside_recall_rubbish_subtitle));
                item.setActionText(context.getResources().getString(R.string.outside_recall_rubbish));
                item.setOnClick(view -> startFeature(context, "clean_rubbish", rubbishRandomNum));
                break;
            case 1:
                item = new RecallItem();
                int speedRandomNum = CleanDatabase.getInstance().getSpeedRandomNum();
                item.setIconRes(R.drawable.ic_exit_phone_speed);
                item.setLabel(context.getResources().getString(R.string.home_phone_speed));
                item.setTitle(context.getResources().getString(R.string.outside_recall_speed_phone_title, speedRandomNum + "%"));
                item.setSubtitle(context.getResources().getString(R.string.outside_recall_speed_phone_subtitle));
                item.setActionText(context.getResources().getString(R.string.outside_recall_speed_phone));
                // With an int argument, Java picks the (Context, String, int) overload over the
                // long one, because an exact match beats widening. The number therefore goes into
                // the speed extra, while case 0's long goes into the size extra.
                item.setOnClick(view -> startFeature(context, "clean_speed", speedRandomNum));
                break;
            case 2:
                item = new RecallItem();
                item.setIconRes(R.drawable.ic_exit_super_battery);
                item.setLabel(context.getResources().getString(R.string.home_phone_battery));
                item.setTitle(context.getResources().getString(R.string.outside_recall_electricity_title));
                item.setSubtitle(context.getResources().getString(R.string.outside_recall_electricity_subtitle));
                item.setActionText(context.getResources().getString(R.string.outside_recall_electricity));
                // No number is passed, so neither numeric extra is added to the intent.
                item.setOnClick(view -> startFeature(context, "clean_battery"));
                break;
            case 3:
                item = new RecallItem();
                item.setIconRes(R.drawable.ic_exit_safety_check);
                item.setLabel(context.getResources().getString(R.string.home_network_safety));
                item.setTitle(context.getResources().getString(R.string.outside_recall_security_title));
                item.setSubtitle(context.getResources().getString(R.string.outside_recall_security_subtitle));
                item.setActionText(context.getResources().getString(R.string.outside_recall_security));
                item.setOnClick(view -> startFeature(context, "wifi_security_check"));
                break;
            case 4:
                item = new RecallItem();
                item.setIconRes(R.drawable.ic_exit_other_net);
                item.setLabel(context.getResources().getString(R.string.home_other_connect));
                item.setTitle(context.getResources().getString(R.string.outside_recall_steal_net_title));
                item.setSubtitle(context.getResources().getString(R.string.outside_recall_steal_net_subtitle));
                item.setActionText(context.getResources().getString(R.string.outside_recall_steal_net));
                item.setOnClick(view -> startFeature(context, "wifi_spy_detection"));
                break;
            case 5:
                // Stored percentage, 0 when the key was never written. It only appears in the
                // subtitle (12 becomes "12%") and is not sent on click.
                int speedNum = PreferenceUtils.getInt(getApplication(), "key_network_speed_num", 0);
                item = new RecallItem();
                item.setIconRes(R.drawable.ic_exit_wifi_speed);
                item.setLabel(context.getResources().getString(R.string.wifi_boost_title));
                item.setTitle(context.getResources().getString(R.string.outside_recall_speed_net_title));
                item.setSubtitle(context.getResources().getString(R.string.outside_recall_speed_net_subtitle, speedNum + "%"));
                item.setActionText(context.getResources().getString(R.string.outside_recall_speed_net));
                item.setOnClick(view -> startFeature(context, "wifi_details_boost"));
                break;
        }
        return item;
    }

    /**
     * Sets the same two values each time it runs, so repeated calls from later ticks change
     * nothing further.
     */
    private void onCountdownFinished() {
        Logger.d("RandomWindow", "countdown: " + countdown);
        countdownVisibility.set(View.GONE);
        finishedVisibility.set(View.VISIBLE);
    }

    /**
     * Zero means absent here: num and speed are written only when nonzero, so a real value of 0
     * cannot be told apart from no value.
     */
    private void startFeature(Context context, String param, long num, int speed) {
        Logger.d("RandomWindow", "点击功能按钮");
        Intent intent = new Intent(context, MainActivity.class);
        intent.setPackage(context.getPackageName());
        intent.putExtra("param", param);

        if (num != 0) {
            intent.putExtra("test:垃圾大小", num);
        }
        if (speed != 0) {
            intent.putExtra("test:手机加速", speed);
        }

        intent.putExtra("where", "diaolg");
        // NEW_TASK is required because the context may be an Application or another non-Activity
        // context, and startActivity fails from such a context without it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();  // 创建 Bundle 对象
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Delegates with both numbers 0, so only param, where and the flags end up in the intent.
     */
    private void startFeature(Context context, String param) {
        Logger.d("RandomWindow", "点击功能按钮");
        startFeature(context, param, 0, 0);
    }

    private void startFeature(Context context, String param, long num) {
        startFeature(context, param, num, 0);
    }

    private void startFeature(Context context, String param, int speed) {
        startFeature(context, param, 0, speed);
    }

    /**
     * Posts the current value, then decrements it. Starting from 3, four calls post 3, 2, 1, 0 and
     * show "2", "1", "0". The fourth call leaves countdown at -1 and switches to the finished
     * view, and a fifth call posts -1 and reruns that switch.
     */
    public void tick() {
        Logger.d("RandomWindow", "countdown: " + countdown);
        countdownEvent.setValue(countdown--);
        if (countdown >= 0) {
            countdownText.set(String.valueOf(countdown));
        } else {
            onCountdownFinished();
        }
    }
}
