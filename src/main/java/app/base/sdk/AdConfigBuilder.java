/*
 * Collects app ids, keys and a connection URL through chained setters, then build copies them into
 * a new AdConfig. Each setter stores its argument and returns this, so calls can come in any order
 * and be repeated, the last value winning; anything never set stays null in the result.
 */
package app.base.sdk;

public class AdConfigBuilder {

    public String duAppId;
    public String foxAppKey;
    public String foxAppSecret;
    public String ksAppId;
    public String jyAppId;
    public String adsgreatAppId;
    public String mttAppId;
    public String ttAppId;
    public String qqAppId;
    public String sdkConnectionURL;

    /**
     * Each call creates a fresh AdConfig and copies all ten fields, so setter calls made
     * afterwards affect only configs built later, and one builder can produce several configs.
     */
    public AdConfig build() {

        AdConfig config = new AdConfig();
        config.ttAppId = this.ttAppId;
        config.qqAppId = this.qqAppId;
        config.duAppId = this.duAppId;
        config.foxAppKey = this.foxAppKey;
        config.foxAppSecret = this.foxAppSecret;
        config.ksAppId = this.ksAppId;
        config.jyAppId = this.jyAppId;
        config.adsgreatAppId = this.adsgreatAppId;
        config.mttAppId = this.mttAppId;
        config.sdkConnectionURL = this.sdkConnectionURL;
        return config;
    }

    public AdConfigBuilder setAdsgreatAppId(String adsgreatAppId) {
        this.adsgreatAppId = adsgreatAppId;
        return this;
    }

    public AdConfigBuilder setDuAppId(String duAppId) {
        this.duAppId = duAppId;
        return this;
    }

    public AdConfigBuilder setFoxAppKey(String foxAppKey) {
        this.foxAppKey = foxAppKey;
        return this;
    }

    public AdConfigBuilder setFoxAppSecret(String foxAppSecret) {
        this.foxAppSecret = foxAppSecret;
        return this;
    }

    public AdConfigBuilder setJyAppId(String jyAppId) {
        this.jyAppId = jyAppId;
        return this;
    }

    public AdConfigBuilder setKsAppId(String ksAppId) {
        this.ksAppId = ksAppId;
        return this;
    }

    /**
     * Named with upper-case MTT unlike the field; it fills mttAppId, which AdConfig returns
     * through getMttAppId.
     */
    public AdConfigBuilder setMTTAppId(String mttAppId) {
        this.mttAppId = mttAppId;
        return this;
    }

    public AdConfigBuilder setQQAppId(String qqAppId) {
        this.qqAppId = qqAppId;
        return this;
    }

    public AdConfigBuilder setTTAppId(String ttAppId) {
        this.ttAppId = ttAppId;
        return this;
    }

    public AdConfigBuilder setSdkConnectionURL(String sdkConnectionURL) {
        this.sdkConnectionURL = sdkConnectionURL;
        return this;
    }
}
