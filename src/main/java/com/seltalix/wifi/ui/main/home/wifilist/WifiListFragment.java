/*
 * Draws the last scan's networks as inflated rows in a plain vertical layout it creates itself.
 * refresh clears and rebuilds every row, marking the one whose SSID matches the connected network,
 * while the other rows open a connect dialog on tap. The layout reference is cleared with the
 * view, which turns refresh into a no-op until the view is created again.
 */
package com.seltalix.wifi.ui.main.home.wifilist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.seltalix.wifi.R;

import app.config.model.WifiInfo;
import app.config.network.AdAvailabilityChecker;
import app.config.ui.dialog.WifiConnectDialog;
import app.config.ui.dialog.listener.WifiConnectCallback;

/**
 * The nearby networks of the last scan, one row each. Tapping a network that is not the current
 * one opens WifiConnectDialog, which reports to the callback given to newInstance.
 */
public class WifiListFragment extends Fragment {

    /**
     * Set only by newInstance and not kept in the arguments, so an instance built any other way
     * has none.
     */
    private WifiConnectCallback callback;
    private LinearLayout listLayout;

    public static WifiListFragment newInstance(WifiConnectCallback callback) {
        WifiListFragment fragment = new WifiListFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        listLayout = new LinearLayout(inflater.getContext());
        listLayout.setOrientation(LinearLayout.VERTICAL);
        // Filled before returning, so the list is in place as soon as the view is shown.
        refresh();
        return listLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listLayout = null;
    }

    /**
     * Rebuilds the rows from the scan list; does nothing while the fragment has no view.
     */
    public void refresh() {
        if (listLayout == null || getActivity() == null) {
            return;
        }
        listLayout.removeAllViews();
        AdAvailabilityChecker checker = AdAvailabilityChecker.getInstance(getActivity());
        // The connected SSID is looked up only while a network is connected.
        String current = checker.isConnected(getActivity()) ? checker.getSsid() : null;
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (WifiInfo info : checker.getWifiList()) {
            View item = inflater.inflate(R.layout.item_wifi_list, listLayout, false);
            boolean connected = TextUtils.equals(info.getSsid(), current);
            ((TextView) item.findViewById(R.id.tv_wifi_name)).setText(info.getSsid());
            // Status priority is connected, then saved, then locked, then open: a saved network
            // that is also locked shows as saved.
            int status = connected ? R.string.wifi_list_connected
                    : info.isSaved() ? R.string.wifi_list_saved
                    : info.isLocked() ? R.string.wifi_list_locked : R.string.wifi_list_open;
            ((TextView) item.findViewById(R.id.tv_wifi_status)).setText(status);
            if (!connected) {
                item.setOnClickListener(view -> {
                    // Checked at tap time, since a row can still be tapped after the fragment has
                    // lost its activity or the activity is closing.
                    if (getActivity() == null || getActivity().isFinishing()) return;
                    new WifiConnectDialog(getActivity(), info, false, callback).show();
                });
            }
            listLayout.addView(item);
        }
    }
}
