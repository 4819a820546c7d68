/*
 * Holds the home page's status texts and builds the ten-tile feature menu from two parallel
 * arrays. A tile tap only posts its type through featureType, and the page then calls openFeature
 * with it. openFeature either opens the clean host at a result page under a title, or starts it
 * for a cleaning type with extras: the chat app name, values carried over from the launch intent,
 * and a fallback speed number. The action button reuses the network test route when a network is
 * connected.
 */
package com.seltalix.wifi.ui.main.home;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;

import androidx.databinding.ObservableField;

import com.hopemobi.baseframe.base.BaseViewModel;
import com.hopemobi.baseframe.lifecycle.SingleLiveEvent;
import com.seltalix.wifi.R;
import com.seltalix.wifi.clean.ui.CleanFunctionDetailsActivity;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import app.base.sdk.CleanDatabase;
import app.base.sdk.CleanExtras;
import app.config.network.AdAvailabilityChecker;

/**
 * Home page state (the status and list tips), the feature menu and the routes to each feature:
 * each opens CleanFunctionDetailsActivity on its type (extra_clean_type).
 */
public class HomeViewModel extends BaseViewModel {

    public final ObservableField<String> wifiStatusDesc = new ObservableField<>();
    public final ObservableField<String> wifiListTip = new ObservableField<>();
    // 菜单点击发出功能类型，HomeFragment 收到后打开该功能
    public final SingleLiveEvent<String> featureType = new SingleLiveEvent<>();

    // 操作按钮：已连接时网络测速，否则打开WiFi设置
    public final View.OnClickListener actionClick = view -> {
        // The clicked view must sit in an Activity context, or this cast fails.
        Activity activity = (Activity) view.getContext();
        if (AdAvailabilityChecker.getInstance(activity).isConnected(activity)) {
            openNetworkTest(activity);
        } else {
            activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
    };

    /**
     * Parallel to MENU_TYPES: label i names type i, for example index 6, result_next_speed, labels
     * wifi_network_test; both arrays must keep the same length and order.
     */
    private static final int[] MENU_LABELS = {R.string.home_clean_rubbish, R.string.home_phone_speed,
            R.string.home_phone_battery, R.string.home_cool_cpu, R.string.home_clean_wechat,
            R.string.home_clean_qq, R.string.result_next_speed, R.string.home_network_safety,
            R.string.home_other_connect, R.string.wifi_boost_title};
    private static final String[] MENU_TYPES = {"clean_rubbish", "clean_speed", "clean_battery",
            "clean_cool_cpu", "clean_wx", "clean_qq", "wifi_network_test", "wifi_security_check",
            "wifi_spy_detection", "wifi_details_boost"};

    /**
     * One tile of the home menu.
     */
    public static class MenuItem {
        public final String label;
        public final View.OnClickListener onClick;

        public MenuItem(String label, View.OnClickListener onClick) {
            this.label = label;
            this.onClick = onClick;
        }
    }

    public HomeViewModel(@NotNull Application application) {
        super(application);
    }

    /**
     * Builds a new list on each call; each lambda captures its own type, so a tap on tile 0 posts
     * clean_rubbish.
     */
    public List<MenuItem> getMenuList(Activity activity) {
        List<MenuItem> list = new ArrayList<>();
        for (int i = 0; i < MENU_TYPES.length; i++) {
            String type = MENU_TYPES[i];
            list.add(new MenuItem(activity.getString(MENU_LABELS[i]), view -> featureType.setValue(type)));
        }
        return list;
    }

    /**
     * Shows the connected network's signal and link speed under the state.
     */
    public void refreshData() {
        WifiManager wifiManager = (WifiManager) getApplication().getSystemService(Context.WIFI_SERVICE);
        android.net.wifi.WifiInfo info = wifiManager.getConnectionInfo();
        // The signal is bucketed into 5 levels, 0 to 4, and the link speed is in Mbps; the
        // connection info is read whether or not a network is connected.
        wifiStatusDesc.set(getApplication().getString(R.string.home_wifi_connected_desc,
                WifiManager.calculateSignalLevel(info.getRssi(), 5), info.getLinkSpeed()));
    }

    public void openFeature(Activity activity, String type) {
        // Five types go to result pages; clean_rubbish, clean_speed, clean_battery, clean_wx,
        // clean_qq and any unknown type fall through to the clean host below.
        switch (type) {
            case "clean_cool_cpu":
                // 没有降温页面，直接打开结果页
                openResultPage(activity, type, R.string.home_cool_cpu);
                return;
            case "wifi_network_test":
                openNetworkTest(activity);
                return;
            case "wifi_security_check":
                openSecurityCheck(activity);
                return;
            case "wifi_spy_detection":
                openSpyDetection(activity);
                return;
            case "wifi_details_boost":
                openWifiBoost(activity);
                return;
            default:
                break;
        }
        Intent intent = new Intent(activity, CleanFunctionDetailsActivity.class);
        intent.putExtra(CleanExtras.EXTRA_CLEAN_TYPE, type);
        if ("clean_wx".equals(type) || "clean_qq".equals(type)) {
            // The chat cleaner's app name: WeChat for clean_wx, QQ for clean_qq.
            intent.putExtra("clean_type", "clean_wx".equals(type) ? "WeChat" : "QQ");
        }
        // 召回弹窗带来的数值交给清理页
        Intent launch = activity.getIntent();
        // Carried values apply only when the page was launched for this same type; an absent param
        // never matches, and both values default to 0.
        if (launch != null && type.equals(launch.getStringExtra("param"))) {
            intent.putExtra(CleanExtras.EXTRA_RUBBISH_SIZE, launch.getLongExtra("test:垃圾大小", 0));
            intent.putExtra(CleanExtras.EXTRA_SPEED_NUM, launch.getIntExtra("test:手机加速", 0));
        }
        // 没有带来提速数值时用提示里的数值，提速后清零
        if ("clean_speed".equals(type) && intent.getIntExtra(CleanExtras.EXTRA_SPEED_NUM, 0) <= 0) {
            intent.putExtra(CleanExtras.EXTRA_SPEED_NUM, CleanDatabase.getInstance().getSpeedRandomNum());
        }
        activity.startActivity(intent);
    }

    /**
     * Also used by actionClick when a network is connected.
     */
    public void openNetworkTest(Activity activity) {
        openResultPage(activity, "wifi_network_test", R.string.result_next_speed);
    }

    public void openSecurityCheck(Activity activity) {
        openResultPage(activity, "wifi_security_check", R.string.home_network_safety);
    }

    public void openSpyDetection(Activity activity) {
        openResultPage(activity, "wifi_spy_detection", R.string.home_other_connect);
    }

    public void openWifiBoost(Activity activity) {
        openResultPage(activity, "wifi_details_boost", R.string.wifi_boost_title);
    }

    /**
     * CPU cooling and the Wi-Fi tools have no page of their own: the clean host opens at its
     * result page under the feature's title (for the Wi-Fi tools it reports the connection).
     */
    private void openResultPage(Activity activity, String type, int titleRes) {
        // Only the type and the title go along, with no carried values or chat app name.
        Intent intent = new Intent(activity, CleanFunctionDetailsActivity.class);
        intent.putExtra(CleanExtras.EXTRA_CLEAN_TYPE, type);
        intent.putExtra(CleanExtras.EXTRA_ACTION_TITLE, activity.getString(titleRes));
        activity.startActivity(intent);
    }
}
