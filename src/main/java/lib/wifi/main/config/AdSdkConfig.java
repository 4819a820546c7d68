package lib.wifi.main.config;

import androidx.annotation.NonNull;

import com.seltalix.wifi.App;

import app.base.sdk.SdkConfig;

/**
 * Start-up config. getSecret() is read in attachBaseContext, before App exists; it is empty, so
 * the start-up takes the non-AK path.
 */
public class AdSdkConfig implements SdkConfig {
    @NonNull
    @Override
    public String getChannel() {
        return App.getInstance().getChannel();
    }

    /**
     * On: the consent-gated SDKs wait for the user's consent.
     */
    @Override
    public boolean enableAuditByServer() {
        return true;
    }

    @Override
    public int requestAuditMaxMilliseconds() {
        return 1000;
    }

    @Override
    public long getAppId() {
        return 0L;
    }

    @NonNull
    @Override
    public String getAppKey() {
        return "";
    }

    @Override
    public String getSecret() {
        return "";
    }

    @NonNull
    @Override
    public String getSdkConnectionURL() {
        return "";
    }
}
