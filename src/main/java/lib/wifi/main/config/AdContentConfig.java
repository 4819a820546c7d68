/*
 * Answers the three ContentConfig getters with empty strings, which meets their @NonNull contract.
 */
package lib.wifi.main.config;

import androidx.annotation.NonNull;

import app.base.sdk.ContentConfig;

/**
 * Content-feed ids (none are set).
 */
public class AdContentConfig implements ContentConfig {
    @NonNull
    @Override
    public String getTTDPAppPartner() {
        return "";
    }

    @NonNull
    @Override
    public String getTTDPAppId() {
        return "";
    }

    @NonNull
    @Override
    public String getTTDPSecureKey() {
        return "";
    }
}
