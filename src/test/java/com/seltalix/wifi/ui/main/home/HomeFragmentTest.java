/*
 * Launches MainActivity with Robolectric's shadow WifiManager as the Wi-Fi it reads and checks the
 * Home fragment through its binding. setUp offers two scanned networks, an open Cafe and a WPA2
 * Home; connectTo and setWifiEnabled change what the manager reports, and wifiChanged sends the
 * network-state broadcast and idles so Home reacts. Launching advances the looper 3.5 seconds
 * before anything is read. requestConnect is shared by the connect tests: it taps Home, enters a
 * password and leaves the connection pending, after which each test lets the timeout pass, reports
 * the connection, or drops the old one.
 */
package com.seltalix.wifi.ui.main.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltalix.wifi.R;
import com.seltalix.wifi.clean.ui.CleanFunctionDetailsActivity;
import com.seltalix.wifi.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.sdk.HomeFragmentBinding;
import app.config.constant.PermissionConstants;
import app.config.ui.dialog.WifiConnectDialog;
import app.timing.PreferenceUtils;

/**
 * Home inside MainActivity, with Robolectric's WifiManager as the device: the Wi-Fi state, the
 * permission row, the network list and connecting, and the feature menu.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private Application app;
    private WifiManager wifi;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Home, WPA2 at -40 dBm, is the stronger network; the expected rows list it before Cafe.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:02", "[ESS]", -70, 2412),
                ShadowScanResult.newInstance("Home", "00:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", -40, 2437)));
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * A network id of 0 and the COMPLETED state make the given SSID read as connected.
     */
    private void connectTo(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setNetworkId(0);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifi).setConnectionInfo(info);
    }

    /**
     * Without these permissions Home shows no SSID and no network list.
     */
    private void grantLocation() {
        shadowOf(app).grantPermissions(PermissionConstants.LOCATION_PERMISSIONS);
    }

    /** What the Wi-Fi broadcast of a change tells MainActivity. */
    private void wifiChanged() {
        // 100 ms of looper time lets the broadcast reach MainActivity and Home update.
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        idle(100);
    }

    private MainActivity launch(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle(3500);
        return main;
    }

    private static HomeFragmentBinding binding(MainActivity main) {
        // Home is found by its tag, and its binding field gives the views directly.
        return ((HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG)).binding;
    }

    private String text(int resId) {
        return app.getString(resId);
    }

    /** The rows of the network list: SSID and status. */
    private static List<String> rows(HomeFragmentBinding b) {
        List<String> rows = new ArrayList<>();
        ViewGroup list = (ViewGroup) b.flWifiList.getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_wifi_name)).getText() + ":"
                    + ((TextView) row.findViewById(R.id.tv_wifi_status)).getText());
        }
        return rows;
    }

    @Test
    public void showsWifiStateAndAsksForLocation() {
        connectTo("Home");
        MainActivity main = launch(null);
        HomeFragmentBinding b = binding(main);

        // Connected without location permission: the state but no SSID, and the permission row.
        assertEquals(text(R.string.home_wifi_state_connect), b.tvWifiState.getText().toString());
        assertEquals("", b.tvSsid.getText().toString());
        assertEquals(View.VISIBLE, b.layoutPermission.getVisibility());
        assertEquals(text(R.string.home_not_wifi_list_tip_1), b.tvListTip.getText().toString());
        assertEquals(View.GONE, b.wifiListContainer.getVisibility());

        b.layoutPermission.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // 10003 is the request code Home uses for location; the result below passes the same code
        // back.
        assertEquals(10003, request.requestCode);
        assertArrayEquals(PermissionConstants.LOCATION_PERMISSIONS, request.requestedPermissions);

        // The answer refreshes the page: SSID, the list, no permission row.
        grantLocation();
        // Robolectric does not answer permission requests, so the result is handed to MainActivity
        // directly after granting.
        main.onRequestPermissionsResult(10003, PermissionConstants.LOCATION_PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle(3500);
        assertEquals("Home", b.tvSsid.getText().toString());
        assertEquals(View.GONE, b.layoutPermission.getVisibility());
        assertEquals(View.VISIBLE, b.wifiListContainer.getVisibility());
        assertEquals(text(R.string.result_next_speed), b.btnAction.getText().toString());
        // Connected Home comes first, the open Cafe second.
        assertEquals(Arrays.asList("Home:" + text(R.string.wifi_list_connected), "Cafe:" + text(R.string.wifi_list_open)), rows(b));

        // On but not connected.
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance());
        wifiChanged();
        assertEquals(text(R.string.home_wifi_state_not_connect), b.tvWifiState.getText().toString());
        assertEquals(text(R.string.home_top_wifi_status_desc), b.tvStatusDesc.getText().toString());
        assertEquals(View.GONE, b.btnAction.getVisibility());
        assertEquals(View.VISIBLE, b.wifiListContainer.getVisibility());

        // Off: the action button offers to open Wi-Fi.
        wifi.setWifiEnabled(false);
        wifiChanged();
        assertEquals(text(R.string.home_wifi_state_off), b.tvWifiState.getText().toString());
        assertEquals(View.GONE, b.wifiListContainer.getVisibility());
        assertEquals(text(R.string.home_wifi_open), b.btnAction.getText().toString());
        b.btnAction.performClick();
        // The action button sends the user to the system Wi-Fi settings.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    /** Opens Home with location granted, taps "Home" in the list and connects with a password. */
    private MainActivity requestConnect() {
        grantLocation();
        MainActivity main = launch(null);
        HomeFragmentBinding b = binding(main);
        // With location granted, the not-yet-saved WPA2 network reads as locked.
        assertEquals("Home:" + text(R.string.wifi_list_locked), rows(b).get(0));

        ((ViewGroup) b.flWifiList.getChildAt(0)).getChildAt(0).performClick();
        // Tapping the row opens WifiConnectDialog, which is filled with a password and submitted.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof WifiConnectDialog);
        ((EditText) dialog.findViewById(R.id.et_wifi_password)).setText("secret123");
        dialog.findViewById(R.id.btn_wifi_connect).performClick();

        // The request is stored as JSON in preferences, added as one configured network with the
        // quoted SSID WifiConfiguration uses, and enabled by its network id.
        assertTrue(PreferenceUtils.getString(app, "SAVE_WIFI_DATA").contains("\"ssid\":\"Home\""));
        List<WifiConfiguration> saved = wifi.getConfiguredNetworks();
        assertEquals(1, saved.size());
        assertEquals("\"Home\"", saved.get(0).SSID);
        assertEquals(saved.get(0).networkId, (int) shadowOf(wifi).getLastEnabledNetwork().first);
        assertEquals(text(R.string.wifi_connection_now_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // loading
        // While the connection is pending, the row already reads as saved.
        assertEquals("Home:" + text(R.string.wifi_list_saved), rows(b).get(0));
        return main;
    }

    @Test
    public void connectTimesOutAndForgetsTheNetwork() {
        MainActivity main = requestConnect();
        // 30 seconds of looper time passes the connect timeout with no connection reported.
        idle(30_000);
        assertEquals(text(R.string.wifi_connection_failed), ShadowToast.getTextOfLatestToast());
        // On timeout the saved network is removed, the loading dialog closes and the Home row
        // reads locked again.
        assertTrue(wifi.getConfiguredNetworks().isEmpty());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Arrays.asList("Home:" + text(R.string.wifi_list_locked), "Cafe:" + text(R.string.wifi_list_open)), rows(binding(main)));
    }

    @Test
    public void connectSucceedsWhenTheBroadcastReportsIt() {
        MainActivity main = requestConnect();
        // The broadcast now reports Home connected, which completes the pending request.
        connectTo("Home");
        wifiChanged();
        assertEquals(text(R.string.wifi_connection_success_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Home", binding(main).tvSsid.getText().toString());

        // The timeout was cancelled and the network stays saved.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
        assertFalse(home.connectHandler.hasMessages(HomeFragment.MSG_CONNECT));
        assertEquals(1, wifi.getConfiguredNetworks().size());
    }

    @Test
    public void losingTheOldNetworkMeanwhileOffersTheSavedOneAgain() {
        // Starting connected to Cafe, the connect to Home is still pending when Cafe drops.
        connectTo("Cafe");
        MainActivity main = requestConnect();
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance());
        wifiChanged();

        // Losing the connection while the request is pending reopens the connect dialog for Home
        // with its retry hint, forgets the saved network and cancels the timeout.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof WifiConnectDialog && dialog.isShowing());
        assertEquals("Home", ((TextView) dialog.findViewById(R.id.tv_wifi_name)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_wifi_retry_hint).getVisibility());
        assertTrue(wifi.getConfiguredNetworks().isEmpty());
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
        assertFalse(home.connectHandler.hasMessages(HomeFragment.MSG_CONNECT));
    }

    @Test
    public void menuAndLaunchParamOpenTheFeatures() {
        MainActivity main = launch(null);
        RecyclerView menu = binding(main).rvMenu;
        // The expected menu order; the adapter must hold exactly these ten items.
        String[] types = {"clean_rubbish", "clean_speed", "clean_battery", "clean_cool_cpu", "clean_wx",
                "clean_qq", "wifi_network_test", "wifi_security_check", "wifi_spy_detection", "wifi_details_boost"};
        assertEquals(types.length, menu.getAdapter().getItemCount());
        for (int i = 0; i < types.length; i++) {
            // Scrolling and a short idle bind the item's view holder before it is read.
            menu.scrollToPosition(i);
            idle(10);
            View item = menu.findViewHolderForAdapterPosition(i).itemView;
            item.performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(CleanFunctionDetailsActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(types[i], started.getStringExtra("extra_clean_type"));
            // Index 3 onward, except WeChat at 4 and QQ at 5, must carry the item's label as the
            // action title.
            if (i >= 3 && i != 4 && i != 5) {
                // No page of their own: the result page under the item's title.
                assertEquals(((TextView) item.findViewById(R.id.tv_menu_label)).getText().toString(),
                        started.getStringExtra("extra_action_title"));
            }
        }
        // The WeChat item also names the app in clean_type.
        menu.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals("WeChat", shadowOf(main).getNextStartedActivity().getStringExtra("clean_type"));

        // The menu's observer goes with its view; the recreated view's own one opens the feature.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
        // Detaching destroys the fragment's view and must remove the featureType observer tied to
        // it; attaching builds a new view that registers its own.
        main.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        assertFalse(home.getViewModel().featureType.hasObservers());
        main.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        idle(10);
        // The recreated menu must still open features, here the first item, rubbish clean.
        binding(main).rvMenu.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("clean_rubbish", shadowOf(main).getNextStartedActivity().getStringExtra("extra_clean_type"));

        // A recall card's launch opens the same feature with its number.
        Intent recall = new Intent(app, MainActivity.class).putExtra("param", "clean_rubbish")
                .putExtra("test:垃圾大小", 4096L);
        // A new MainActivity launched with param and a test size opens the feature by itself
        // within 300 ms, passing 4096 on as extra_rubbish_size.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, recall).setup();
        idle(300);
        main = controller.get();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals("clean_rubbish", started.getStringExtra("extra_clean_type"));
        assertEquals(4096L, started.getLongExtra("extra_rubbish_size", 0));

        // A later launch (notification) reaches the running MainActivity.
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("param", "wifi_security_check"));
        idle(300);
        started = shadowOf(main).getNextStartedActivity();
        assertEquals("wifi_security_check", started.getStringExtra("extra_clean_type"));
        assertEquals(text(R.string.home_network_safety), started.getStringExtra("extra_action_title"));
    }
}
