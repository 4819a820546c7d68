package app.config.network;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.config.model.WifiInfo;
import util.android.app.common.net.NetworkUtils;

/**
 * The app's Wi-Fi helper over WifiManager (state, current network, scan list, saved networks),
 * and the gate the ad code asks before it loads: ads need a live page and a network.
 */
public class AdAvailabilityChecker {

    private final Context context;
    private final WifiManager wifiManager;

    private AdAvailabilityChecker(Context context) {
        this.context = context.getApplicationContext();
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * It holds no state of its own, so each call wraps the current application's WifiManager.
     */
    public static AdAvailabilityChecker getInstance(Context context) {
        return new AdAvailabilityChecker(context);
    }

    /**
     * 3: Wi-Fi on; 1: Wi-Fi turning on; 0: off or turning off.
     */
    public int getWifiState() {
        switch (wifiManager.getWifiState()) {
            case WifiManager.WIFI_STATE_ENABLED:
                return 3;
            case WifiManager.WIFI_STATE_ENABLING:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Connected means Wi-Fi is on and the supplicant has completed its handshake; this needs no
     * location permission, unlike the SSID.
     */
    public boolean isConnected(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        android.net.wifi.WifiInfo info = manager.getConnectionInfo();
        return manager.isWifiEnabled() && info != null && info.getSupplicantState() == SupplicantState.COMPLETED;
    }

    public String getSsid() {
        android.net.wifi.WifiInfo info = wifiManager.getConnectionInfo();
        return info == null ? "" : unquote(info.getSSID());
    }

    /**
     * The scan results, strongest first, one entry per SSID; hidden networks are left out.
     */
    public List<WifiInfo> getWifiList() {
        List<WifiInfo> list = new ArrayList<>();
        List<ScanResult> results = wifiManager.getScanResults();
        if (results == null) {
            return list;
        }
        results = new ArrayList<>(results);
        Collections.sort(results, (a, b) -> b.level - a.level);
        Set<String> saved = new HashSet<>();
        for (WifiConfiguration config : configuredNetworks()) {
            saved.add(unquote(config.SSID));
        }
        Set<String> seen = new HashSet<>();
        for (ScanResult result : results) {
            if (TextUtils.isEmpty(result.SSID) || !seen.add(result.SSID)) {
                continue;
            }
            WifiInfo info = new WifiInfo();
            info.setSsid(result.SSID);
            info.setCapabilities(result.capabilities);
            info.setSaved(saved.contains(result.SSID));
            list.add(info);
        }
        return list;
    }

    /**
     * Removes the saved configurations with this SSID (on Android 10+ only those this app added).
     */
    public void forgetNetwork(String ssid) {
        for (WifiConfiguration config : configuredNetworks()) {
            if (TextUtils.equals(unquote(config.SSID), ssid)) {
                wifiManager.removeNetwork(config.networkId);
            }
        }
    }

    /**
     * Asks for a new scan, so the list refreshed after a connection shows fresh results.
     */
    public void startScan(Activity activity, Runnable onStarted) {
        wifiManager.startScan();
        if (onStarted != null) {
            onStarted.run();
        }
    }

    public boolean isAdAllowed(Activity activity) {
        return activity != null && !activity.isFinishing() && NetworkUtils.isConnected(context);
    }

    private List<WifiConfiguration> configuredNetworks() {
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        return configs == null ? Collections.<WifiConfiguration>emptyList() : configs;
    }

    private static String unquote(String ssid) {
        if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
