package app.config.ui.dialog.listener;

import app.config.model.WifiInfo;

/**
 * Told by WifiConnectDialog once it has asked the system to connect to a network.
 */
public interface WifiConnectCallback {
    void onConnectRequested(WifiInfo wifiInfo);
}
