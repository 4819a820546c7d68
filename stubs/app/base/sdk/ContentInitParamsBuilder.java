// Stand-in for the content-feed SDK's parameter builder.
package app.base.sdk;

public class ContentInitParamsBuilder {

    private final ContentInitParams params = new ContentInitParams();

    public ContentInitParamsBuilder setSdkConnectionURL(String url) {
        params.sdkConnectionURL = url;
        return this;
    }

    public ContentInitParamsBuilder setDuAppId(String duAppId) {
        params.duAppId = duAppId;
        return this;
    }

    public ContentInitParamsBuilder setTTDPAppId(String appId) {
        params.ttdpAppId = appId;
        return this;
    }

    public ContentInitParamsBuilder setTTDPPartner(String partner) {
        params.ttdpPartner = partner;
        return this;
    }

    public ContentInitParamsBuilder setTTDPSecureKey(String secureKey) {
        params.ttdpSecureKey = secureKey;
        return this;
    }

    public ContentInitParams build() {
        return params;
    }
}
