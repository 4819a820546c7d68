package app.config.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.google.gson.Gson;
import com.seltalix.wifi.R;

import app.config.model.WifiInfo;
import app.config.ui.dialog.listener.WifiConnectCallback;
import app.timing.PreferenceUtils;

/**
 * Asks for the password of a network (none for an open one) and connects to it. The network is
 * stored under "SAVE_WIFI_DATA" first, so the home page can offer it again if the attempt fails.
 */
public class WifiConnectDialog extends AppCompatDialog {

    private final WifiInfo wifiInfo;
    private final WifiConnectCallback callback;

    /**
     * @param retry true when the dialog reopens after a failed attempt; it then says so.
     */
    public WifiConnectDialog(Activity activity, WifiInfo wifiInfo, boolean retry, WifiConnectCallback callback) {
        super(activity, R.style.DialogTheme);
        this.wifiInfo = wifiInfo;
        this.callback = callback;
        setContentView(R.layout.dialog_wifi_connect);
        ((TextView) findViewById(R.id.tv_wifi_name)).setText(wifiInfo.getSsid());
        findViewById(R.id.tv_wifi_retry_hint).setVisibility(retry ? View.VISIBLE : View.GONE);
        EditText password = findViewById(R.id.et_wifi_password);
        password.setVisibility(wifiInfo.isLocked() ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_wifi_cancel).setOnClickListener(view -> dismiss());
        findViewById(R.id.btn_wifi_connect).setOnClickListener(view -> connect(password.getText().toString()));
    }

    private void connect(String password) {
        PreferenceUtils.put(getContext(), "SAVE_WIFI_DATA", new Gson().toJson(wifiInfo));
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + wifiInfo.getSsid() + "\"";
        if (wifiInfo.isLocked()) {
            config.preSharedKey = "\"" + password + "\"";
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        WifiManager wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiManager.enableNetwork(wifiManager.addNetwork(config), true);
        dismiss();
        if (callback != null) {
            callback.onConnectRequested(wifiInfo);
        }
    }
}
