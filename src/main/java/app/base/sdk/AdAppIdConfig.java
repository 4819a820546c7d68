package app.base.sdk;

import androidx.annotation.NonNull;

/**
 * Per-network app ids and keys. Every getter is annotated non-null, including the undocumented
 * ones.
 */
public interface AdAppIdConfig {
    /**
     * @return 头条审核APP_ID
     */
    @NonNull
    String getTTAppId();

    /**
     * @return 广点通审核APP_ID
     */
    @NonNull
    String getQQAppId();

    /**
     * @return 芒果APP_ID
     */
    @NonNull
    String getMTTAppId();

    /**
     * @return 百度APP_ID
     */
    @NonNull
    String getDuAppId();

    /**
     * @return FoxAppKey
     */
    @NonNull
    String getFoxAppKey();

    /**
     * @return FoxAppSecret
     */
    @NonNull
    String getFoxAppSecret();

    /**
     * @return 巨英 APPID
     */
    @NonNull
    String getJYAppId();

    @NonNull
    String getKSAppId();

    @NonNull
    String getAdsgreatAppId();
}
