// Stand-in for the content-feed SDK's start parameters.
package app.base.sdk;

public class ContentInitParams {
    public String sdkConnectionURL;
    public String duAppId;
    public String ttdpAppId;
    public String ttdpPartner;
    public String ttdpSecureKey;
}
