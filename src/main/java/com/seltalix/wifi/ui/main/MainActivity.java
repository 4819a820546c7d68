/*
 * Hosts six tab pages in one container and switches between them by hiding every added page and
 * then showing or adding one. Each page is created on first use and found again by tag after
 * recreation, and the selected tab survives recreation through the saved state. A receiver for
 * Wi-Fi state and network changes, together with two permission results, feeds notifyWifiChanged,
 * which compares the stored connection flag with a fresh reading and hands both to the Home page.
 * onCreate also starts the main ad manager and the ad preloader.
 */
package com.seltalix.wifi.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seltalix.wifi.R;
import com.seltalix.wifi.ui.main.first.FirstFragment;
import com.seltalix.wifi.ui.main.fourth.FourthFragment;
import com.seltalix.wifi.ui.main.home.HomeFragment;
import com.seltalix.wifi.ui.main.second.SecondFragment;
import com.seltalix.wifi.ui.main.third.ThirdFragment;
import com.seltalix.wifi.ui.main.video.VideoFragment;

import ads.sdk.mediation.api.ElementAdView;
import app.ads.MainAdManager;
import app.base.sdk.AdPreloader;
import app.config.event.AdEvent;
import app.config.event.AppEventBus;
import app.config.network.AdAvailabilityChecker;

/**
 * The main screen: bottom tabs Home, Video, First, Second, Third and Fourth, and the settings
 * entry. It passes launch intents, location permission results and Wi-Fi changes to the Home page.
 */
public class MainActivity extends AppCompatActivity {

    private static final int TAB_HOME = 0;
    private static final int TAB_VIDEO = 1;
    /**
     * The index in this array is the tab number used by pages, tag, createPage and the saved
     * state; for example tab 2 is tab_first.
     */
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_video, R.id.tab_first,
            R.id.tab_second, R.id.tab_third, R.id.tab_fourth};
    private static final String KEY_TAB = "tab";

    private final Fragment[] pages = new Fragment[TAB_IDS.length];
    /**
     * -1 means no tab is selected yet, so the first selectTab call from onCreate is never skipped
     * as a repeat.
     */
    private int currentTab = -1;
    /**
     * The connection state from the last reading; notifyWifiChanged reports it as the previous
     * state before replacing it.
     */
    private boolean wifiConnected;

    private final BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Registering for these actions delivers the current sticky broadcast at once;
            // skipping it means only real changes are reported.
            if (!isInitialStickyBroadcast()) {
                notifyWifiChanged();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < pages.length; i++) {
            // After recreation the fragment manager has restored the pages, so they are reused by
            // tag instead of being added a second time.
            pages[i] = manager.findFragmentByTag(tag(i));
            final int tab = i;
            findViewById(TAB_IDS[i]).setOnClickListener(v -> selectTab(tab));
        }
        findViewById(R.id.main_setting).setOnClickListener(v ->
                ARouter.getInstance().build("/wifi/main/personal/setting").navigation());
        // A fresh start opens Home; a restored one reopens the saved tab.
        selectTab(savedInstanceState == null ? TAB_HOME : savedInstanceState.getInt(KEY_TAB, TAB_HOME));

        // Read before the receiver is registered, so the first real change has a previous state to
        // compare against.
        wifiConnected = AdAvailabilityChecker.getInstance(this).isConnected(this);
        IntentFilter filter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        ContextCompat.registerReceiver(this, wifiReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        ElementAdView elementAd = findViewById(R.id.main_element_ad);
        // Closing and dismissing the main ad both post the same event; errors are ignored.
        MainAdManager.getInstance().init(this, elementAd, true, new MainAdManager.MainAdCallback() {
            @Override
            public void onAdClose() {
                AppEventBus.getInstance().post(new AdEvent(2002));
            }

            @Override
            public void onAdDismissed(String source) {
                AppEventBus.getInstance().post(new AdEvent(2002));
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        AdPreloader.getInstance().attach(this, true);
    }

    private static String tag(int tab) {
        // Home uses its fragment's own tag and the others a numbered one, for example tab 3 gets
        // main_tab_3; onCreate looks pages up by these same tags.
        return tab == TAB_HOME ? HomeFragment.TAG : "main_tab_" + tab;
    }

    private Fragment createPage(int tab) {
        switch (tab) {
            case TAB_HOME:
                return new HomeFragment();
            case TAB_VIDEO:
                return VideoFragment.newInstance();
            case 2:
                return new FirstFragment();
            case 3:
                return new SecondFragment();
            case 4:
                return new ThirdFragment();
            // Tab 5 and any other index fall through to FourthFragment.
            default:
                return new FourthFragment();
        }
    }

    /**
     * Shows the tab's page and hides the current one; Home and Video are told when they are left
     * and shown.
     */
    public void selectTab(int tab) {
        if (tab == currentTab) {
            return;
        }
        // Runs before the transaction; the cast holds because the current tab's page was created
        // when that tab was selected.
        if (currentTab == TAB_HOME) {
            ((HomeFragment) pages[TAB_HOME]).onPageHidden();
        } else if (currentTab == TAB_VIDEO) {
            ((VideoFragment) pages[TAB_VIDEO]).deactivate();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment page : pages) {
            if (page != null && page.isAdded()) {
                transaction.hide(page);
            }
        }
        if (pages[tab] == null) {
            pages[tab] = createPage(tab);
        }
        if (pages[tab].isAdded()) {
            transaction.show(pages[tab]);
        } else {
            transaction.add(R.id.main_container, pages[tab], tag(tab));
        }
        // Committed synchronously so the new page is attached before onPageShown or activate runs
        // below.
        transaction.commitNow();
        currentTab = tab;
        for (int i = 0; i < TAB_IDS.length; i++) {
            findViewById(TAB_IDS[i]).setSelected(i == tab);
        }
        if (tab == TAB_HOME) {
            ((HomeFragment) pages[TAB_HOME]).onPageShown();
        } else if (tab == TAB_VIDEO) {
            ((VideoFragment) pages[TAB_VIDEO]).activate();
        }
    }

    /**
     * Home learns whether Wi-Fi was connected before this change and whether it is now off.
     */
    private void notifyWifiChanged() {
        boolean previousConnected = wifiConnected;
        wifiConnected = AdAvailabilityChecker.getInstance(this).isConnected(this);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        HomeFragment home = (HomeFragment) pages[TAB_HOME];
        // Home is told only once its view exists; otherwise the change is dropped, and the next
        // change still compares against the already updated flag.
        if (home != null && home.getView() != null) {
            // The second argument is true when the Wi-Fi radio is off, whatever the connection
            // flag says.
            home.onWifiChanged(previousConnected, !wifiManager.isWifiEnabled());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls, such as HomeViewModel reading the
        // param extra, see the newest launch.
        setIntent(intent);
        HomeFragment home = (HomeFragment) pages[TAB_HOME];
        // Home may not exist yet when another tab was restored first; the intent is then only
        // stored.
        if (home != null) {
            home.handleLaunchIntent(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For these two request codes the Wi-Fi state is read again whatever the grant results
        // are.
        if (requestCode == 10002 || requestCode == 10003) {
            notifyWifiChanged();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_TAB, currentTab);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(wifiReceiver);
        super.onDestroy();
    }
}
