package app.timing;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.function.BooleanSupplier;

import ads.sdk.mediation.api.FullVideoAd;
import ads.sdk.mediation.api.FullVideoAdListener;
import app.ads.BannerAd;
import app.base.sdk.AdInterstitialCallback;
import app.base.sdk.AdPreloader;
import app.core.support.stats.AnalyticsTracker;

/**
 * The screens' ad calls: full-screen video ads, an express ad in a container, and the clean
 * result interstitial through AdPreloader.
 */
public class AdLoader {

    public interface AdLoadListener {
        default void onLoaded() {
        }

        default void onShow() {
        }

        void onClose();

        /** An ad that fails ends like a closed one unless the listener handles the error. */
        default void onError() {
            onClose();
        }

        default boolean isInBackground() {
            return false;
        }
    }

    public interface AdShowListener {
        void onError();

        void onShow();

        void onClose();

        boolean isSkippable();
    }

    /**
     * Loads a full-screen video ad and shows it when ready unless the page is in the background.
     * Nothing is reported once the owner is destroyed.
     */
    public static void load(Activity activity, LifecycleOwner owner, boolean inBackground, AdLoadListener listener) {
        FullVideoAd.load(activity, "", videoListener(activity, "",
                () -> !inBackground && !listener.isInBackground(), new AdShowListener() {
                    @Override
                    public void onError() {
                        if (alive(owner)) listener.onError();
                    }

                    @Override
                    public void onShow() {
                        if (alive(owner)) listener.onShow();
                    }

                    @Override
                    public void onClose() {
                        if (alive(owner)) listener.onClose();
                    }

                    @Override
                    public boolean isSkippable() {
                        return false;
                    }
                }));
    }

    /** Loads an express ad into the container; a failed load hides it. */
    public static void loadAd(Activity activity, ViewGroup container, String placement, AdLoadListener listener) {
        new BannerAd().showNamedBanner(activity, container, placement, new BannerAd.BannerCallback() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    listener.onLoaded();
                } else {
                    listener.onError();
                }
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onClose() {
                listener.onClose();
            }
        });
    }

    /** Loads a full-screen video ad, shown as soon as it is ready when autoShow is set. */
    public static void showAd(Activity activity, String placement, boolean autoShow, AdShowListener listener) {
        FullVideoAd.load(activity, placement, videoListener(activity, placement, () -> autoShow, listener));
    }

    /** Reports the impression of a full-screen video ad. */
    public static void reportShown(Activity activity, String placement) {
        AnalyticsTracker.trackEvent(activity, 200102, placement);
    }

    /** Shows the preloaded interstitial after a clean; the callback gets show, fail or close. */
    public static void showResultAd(AdInterstitialCallback callback, String cleanType) {
        AdPreloader.getInstance().showAdWhenReady(callback, cleanType);
    }

    private static boolean alive(LifecycleOwner owner) {
        return owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    private static FullVideoAdListener videoListener(Activity activity, String placement,
                                                     BooleanSupplier showWhenReady, AdShowListener listener) {
        return new FullVideoAdListener() {
            @Override
            public void onReady() {
                if (showWhenReady.getAsBoolean()) {
                    FullVideoAd.show(activity, placement);
                }
            }

            @Override
            public void onLoaded() {
            }

            @Override
            public void onError(int code, String msg) {
                listener.onError();
            }

            @Override
            public void onAdShow() {
                listener.onShow();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismiss() {
                listener.onClose();
            }

            @Override
            public void onAdSkip() {
                if (listener.isSkippable()) {
                    listener.onClose();
                }
            }
        };
    }
}
