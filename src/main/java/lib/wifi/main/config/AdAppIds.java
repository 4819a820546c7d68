/*
 * Answers the app-id, key and secret getters of the AdAppIdConfig interface for each ad network it
 * names. Every getter returns an empty string rather than null, which keeps the @NonNull contract
 * the interface declares on each method.
 */
package lib.wifi.main.config;

import androidx.annotation.NonNull;

import app.base.sdk.AdAppIdConfig;

/**
 * The ad networks' app ids of this build (none are set).
 */
public class AdAppIds implements AdAppIdConfig {
    @NonNull
    @Override
    public String getTTAppId() {
        return "";
    }

    @NonNull
    @Override
    public String getQQAppId() {
        return "";
    }

    @NonNull
    @Override
    public String getMTTAppId() {
        return "";
    }

    @NonNull
    @Override
    public String getDuAppId() {
        return "";
    }

    @NonNull
    @Override
    public String getFoxAppKey() {
        return "";
    }

    @NonNull
    @Override
    public String getFoxAppSecret() {
        return "";
    }

    @NonNull
    @Override
    public String getJYAppId() {
        return "";
    }

    @NonNull
    @Override
    public String getKSAppId() {
        return "";
    }

    @NonNull
    @Override
    public String getAdsgreatAppId() {
        return "";
    }
}
