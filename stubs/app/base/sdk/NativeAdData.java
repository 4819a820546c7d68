// Stand-in for the ad SDK's native ad item; the stand-in SDK never delivers one.
package app.base.sdk;

public class NativeAdData {
}
