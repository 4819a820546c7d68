// Stand-in for the ad SDK's splash/interstitial listener; each implementer overrides its own subset.
package app.base.sdk;

public interface AdEventListener {

    default void onAdClicked() {
    }

    default void onAdShow() {
    }

    default void onAdSkip() {
    }

    default void onAdTimeOver() {
    }

    default void onAdDismiss() {
    }

    default void onError(int code, String message) {
    }

    default void onLoaded() {
    }

    default void onReady() {
    }

    default void onSplashAdLoad() {
    }

    default void onTimeout() {
    }
}
