/*
 * Holds per-platform app ids and keys, one field per code in PlatformId, with Fox needing both a
 * key and a secret. AdConfigBuilder fills a fresh instance.
 */
package app.base.sdk;

public class AdConfig {
    /** Interstitial ad unit of AdPreloader (unit ids are blank in this build, as in AdConstants). */
    public static final String INTERSTITIAL_ID = "";
    /**
     * Has no getter, so callers read this public field directly; like every field here it stays
     * null unless set.
     */
    public String sdkConnectionURL;
    public String duAppId;
    public String foxAppKey;
    public String foxAppSecret;
    public String ksAppId;
    public String jyAppId;
    public String adsgreatAppId;
    public String mttAppId;
    public String ttAppId;
    public String qqAppId;

    public String getAdsgreatAppId() {
        return adsgreatAppId;
    }

    public String getDuAppId() {
        return duAppId;
    }

    public String getFoxAppKey() {
        return foxAppKey;
    }

    public String getFoxAppSecret() {
        return foxAppSecret;
    }

    public String getJyAppId() {
        return jyAppId;
    }

    /**
     * 快手
     */
    public String getKsAppId() {
        return ksAppId;
    }

    public String getMttAppId() {
        return mttAppId;
    }

    public String getQQAppId() {
        return qqAppId;
    }

    public String getTTAppId() {
        return ttAppId;
    }
}
