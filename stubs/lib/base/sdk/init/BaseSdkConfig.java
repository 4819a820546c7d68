// Stand-in for the vendor's base SDK configuration.
package lib.base.sdk.init;

/**
 * Unchecked copy of builder values: unset app id stays 0, unset key or channel null.
 */
public class BaseSdkConfig {

    public final long appId;
    public final String appKey;
    public final String channel;

    BaseSdkConfig(Builder builder) {
        appId = builder.appId;
        appKey = builder.appKey;
        channel = builder.channel;
    }

    public static class Builder {
        private long appId;
        private String appKey;
        private String channel;

        public Builder setAppId(long appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public BaseSdkConfig build() {
            return new BaseSdkConfig(this);
        }
    }
}
