/*
 * Hosts one clean flow in two fragment containers: an animation page picked by the clean type goes
 * into the content container, and the result page goes into the result container. initView relies
 * on the extras and the type that initData stores. Types with no animation page build a result
 * description from the extras or from the current Wi-Fi connection, and show the result page at
 * once.
 */
package com.seltalix.wifi.clean.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.hopemobi.baseframe.base.BaseFragment;
import com.seltalix.wifi.R;
import com.seltalix.wifi.clean.ui.wxqq.CleanWeChatQQFragment;

import app.base.sdk.ActivityCleanAnimBinding;
import app.base.sdk.BaseBindingActivity;
import app.base.sdk.BaseBindingFragment;
import app.base.sdk.CleanDatabase;
import app.base.sdk.CleanExtras;
import app.base.sdk.CleanSpeedFragment;
import app.base.sdk.ResultDefaultFragment;
import app.base.sdk.ResultHost;
import app.base.sdk.RubbishCleanFragment;
import app.base.sdk.SaveBatteryFragment;
import app.base.sdk.StatsTracker;
import app.config.network.AdAvailabilityChecker;
import clean.anim.core.callback.CleanAnimCallback;

/**
 * The one clean screen. "extra_clean_type" picks the animation page (the intent's extras are its
 * arguments); CPU cooling and the Wi-Fi tools have no page and open straight at the result page
 * under the "extra_action_title" they were sent.
 */
public class CleanFunctionDetailsActivity extends BaseBindingActivity<ActivityCleanAnimBinding>
        implements ResultHost, CleanAnimCallback {

    /**
     * Fragment tag of the result page. The content page is tagged with the clean type, so both
     * pages can be found again after a restore.
     */
    private static final String TAG_RESULT = "result";

    private Bundle extras;
    private String cleanType;
    private Fragment contentFragment;
    private Fragment resultFragment;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        // Kept for initView, which uses it to tell a fresh start from a restore.
        savedState = savedInstanceState;
        return R.layout.activity_clean_anim;
    }

    @Override
    public void initData() {
        // With no extras an empty Bundle is used, so the type defaults to an empty string and gets
        // no animation page.
        extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        cleanType = extras.getString(CleanExtras.EXTRA_CLEAN_TYPE, "");
    }

    @Override
    public void initView() {
        if (savedState != null) {
            // The fragment manager has put the pages back itself.
            contentFragment = getSupportFragmentManager().findFragmentByTag(cleanType);
            resultFragment = getSupportFragmentManager().findFragmentByTag(TAG_RESULT);
            return;
        }
        contentFragment = getContentFragment();
        if (contentFragment == null) {
            extras.putString(CleanExtras.EXTRA_RESULT_DESC, toolResultDesc());
            showResult(extras);
            return;
        }
        // The page gets the whole intent extras as its arguments and is added with the clean type
        // as its tag.
        contentFragment.setArguments(extras);
        switchFragment(R.id.fl_clean_content, null, contentFragment, cleanType);
    }

    @Override
    public Fragment getContentFragment() {
        switch (cleanType) {
            case "clean_rubbish":
                return new RubbishCleanFragment(this);
            case "clean_speed":
                return new CleanSpeedFragment(this);
            case "clean_battery":
                return new SaveBatteryFragment(this);
            case "clean_wx":
            case "clean_qq":
                return new CleanWeChatQQFragment();
            default:
                return null;
        }
    }

    @Override
    public void showResult(Bundle args) {
        resultFragment = new ResultDefaultFragment(this);
        resultFragment.setArguments(args);
        switchFragment(R.id.fl_clean_result, contentFragment, resultFragment, TAG_RESULT);
    }

    @Override
    public void showResult(Bundle args, Class<? extends Activity> target) {
        // Opens the result in another activity with the same args and finishes this one, so going
        // back skips the finished flow.
        startActivity(new Intent(this, target).putExtras(args));
        finish();
    }

    @Override
    public Class<? extends Activity> getResultTarget() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // The page on top decides: animation pages refuse while they run, the result page closes.
        Fragment page = resultFragment != null ? resultFragment : contentFragment;
        boolean leave = true;
        // Binding pages allow leaving only when they report being a result page, and other
        // BaseFragment pages decide through handleBack. Any other page, or no page at all, leaves.
        if (page instanceof BaseBindingFragment) {
            leave = ((BaseBindingFragment<?>) page).isResultPage();
        } else if (page instanceof BaseFragment) {
            leave = ((BaseFragment<?, ?>) page).handleBack();
        }
        if (leave) {
            goBack();
        }
    }

    public void goBack() {
        finish();
    }

    @Override
    public void onAnimationStart() {
        // Leaving during the animation is refused by the page itself.
    }

    @Override
    public void onCleanComplete(Activity activity, String type) {
        // The app's TagManager answers 100402 with the result ad.
        StatsTracker.onTagMap(activity, 100402, type);
    }

    @Override
    public long getCleanSize() {
        // Returns 0 when the clean database has no instance yet.
        return CleanDatabase.getInstance() != null ? CleanDatabase.getInstance().getRubbishRandomNum() : 0L;
    }

    /**
     * CPU cooling shows the degrees it was given; the Wi-Fi tools show the current connection.
     */
    private String toolResultDesc() {
        if ("clean_cool_cpu".equals(cleanType)) {
            // A missing extra reads as 0, which shows the base-state text instead of degrees; a
            // value of 8 shows as "8℃".
            int cool = extras.getInt(CleanExtras.EXTRA_CPU_COOL_NUM);
            return cool > 0 ? getString(R.string.result_cpu_cool_desc, cool + "℃") : getString(R.string.label_base_state);
        }
        AdAvailabilityChecker checker = AdAvailabilityChecker.getInstance(this);
        // This check comes first, so the WifiManager lookups only run when there is a connection.
        if (!checker.isConnected(this)) {
            return getString(R.string.result_wifi_not_connected);
        }
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        String ssid = checker.getSsid();
        String security = getString(R.string.result_wifi_security_unknown);
        // Every scan result with the same SSID is checked, so the last match decides the security,
        // and no match keeps the unknown text.
        for (ScanResult result : wifiManager.getScanResults()) {
            if (ssid.equals(result.SSID)) {
                security = securityOf(result.capabilities);
            }
        }
        // calculateSignalLevel with 5 levels maps the RSSI to a value from 0 to 4.
        return getString(R.string.result_wifi_desc, ssid, WifiManager.calculateSignalLevel(info.getRssi(), 5),
                info.getLinkSpeed(), security);
    }

    private String securityOf(String capabilities) {
        // The order matters: a WPA3 entry such as [RSN-SAE-CCMP] also contains RSN, and "WPA2"
        // contains "WPA", so the stronger checks come first. With no match, the network counts as
        // open.
        if (capabilities.contains("SAE")) {
            return "WPA3";
        } else if (capabilities.contains("WPA2") || capabilities.contains("RSN")) {
            return "WPA2";
        } else if (capabilities.contains("WPA")) {
            return "WPA";
        } else if (capabilities.contains("WEP")) {
            return "WEP";
        }
        return getString(R.string.result_wifi_security_open);
    }
}
