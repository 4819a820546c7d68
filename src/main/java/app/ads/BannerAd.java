/*
 * Shows banner ads inside a caller's container view. Each public show method first asks
 * AdAvailabilityChecker whether ads are allowed. If they are not, it reports failure through the
 * callback and returns. Otherwise it passes a unit id and a width to loadBanner. loadBanner starts
 * an ExpressAdLoader load whose listener puts the returned view into the container and forwards
 * results, clicks and closes to BannerCallback. destroyBanner releases a banner by activity and
 * unit id.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.config.network.AdAvailabilityChecker;
import app.timing.DensityUtils;
import app.timing.DisplayUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ads.sdk.mediation.api.ExpressAdListener;
import ads.sdk.mediation.api.ExpressAdLoader;

public class BannerAd {
  public void showBanner(Activity act, ViewGroup container, String placementId, int adWidthDp, BannerCallback cb) {
    // When ads are refused, nothing is loaded, the container's visibility is left as it is, and
    // only onResult(false) is sent.
    if (!AdAvailabilityChecker.getInstance(act).isAdAllowed(act)) {
      if (cb != null) {
        cb.onResult(false);
      }
      return;
    }
    // The int width is widened to float, and the height is passed as 0f, as it is by every caller
    // of loadBanner in this class.
    loadBanner(act, placementId, adWidthDp, 0f, container, cb);
  }

  private void loadBanner(Activity act, String adUnitId, float adWidthValue, float adHeightValue, ViewGroup adContainer, BannerCallback cb) {
    ExpressAdLoader.load(act, adUnitId, adWidthValue, adHeightValue, new ExpressAdListener() {
      @Override
      public void onLoaded(View adView) {
        // A null view is treated as a failed load: the container is hidden and failure is
        // reported.
        if (adView == null) {
          adContainer.setVisibility(View.GONE);
          if (cb != null) cb.onResult(false);
          return;
        }
        adContainer.setVisibility(View.VISIBLE);
        // Clears the container's previous banner so that it holds only the new one.
        adContainer.removeAllViews();
        // A View can have only one parent, and addView throws IllegalStateException for a view
        // that is still attached elsewhere. The old parent is therefore emptied first, which
        // removes all of its children, not just this view.
        ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) {
          parent.removeAllViews();
        }
        // Success is reported before addView runs, so at this moment the callback sees an empty
        // container.
        if (cb != null) cb.onResult(true);
        adContainer.addView(adView);
      }

      @Override
      public void onAdShow() {
      }

      @Override
      public void onClick() {
        if (cb != null) cb.onClick();
      }

      @Override
      public void onClosed() {
        if (cb != null) cb.onClose();
      }

      @Override
      public void onError(int errorCode, String errorMsg) {
        // The SDK's error code and message are not forwarded; the callback only gets false.
        adContainer.setVisibility(View.GONE);
        if (cb != null) cb.onResult(false);
      }
    });
  }

  /**
   * Wraps one int style value, with four named values from 0 to 3. The constructor does not check
   * that the value is one of them. The annotation has SOURCE retention, so it is dropped at
   * compile time.
   */
  public static class AdStyle {
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdStyleAnnotation {}
    public static final int styleB = 0;
    public static final int styleC = 1;
    public static final int styleD = 2;
    public static final int styleE = 3;
    public final int styleValue;

    public AdStyle(int style) {
      this.styleValue = style;
    }

    public int getStyleValue() {
      return styleValue;
    }
  }

  /**
   * onResult gets false on refusal, on a null view or on a load error, and true just before a view
   * is added.
   */
  public interface BannerCallback {
    void onResult(boolean success);
    void onClick();
    void onClose();
  }

  /**
   * Static and not gated by AdAvailabilityChecker; it acts only on the activity and unit id it is
   * given.
   */
  public static void destroyBanner(Activity activity, String adUnitId) {
    ExpressAdLoader.destroy(activity, adUnitId);
  }

  /**
   * This method and showBannerWithSize, showSmallBanner, showLargeBanner, showBannerScaled,
   * showMediumBanner, showAdaptiveBanner and showCompactBanner all behave the same. Each passes
   * the same empty unit id and the caller's width unchanged.
   */
  public void showDefaultBanner(Activity act, ViewGroup container, int adWidthDp, BannerCallback cb) {
    if (!AdAvailabilityChecker.getInstance(act).isAdAllowed(act)) {
      if (cb != null) cb.onResult(false);
      return;
    }
    loadBanner(act, "", adWidthDp, 0f, container, cb);
  }

  public void showBannerWithSize(Activity act, ViewGroup container, int adWidthDp, BannerCallback cb) {
    if (!AdAvailabilityChecker.getInstance(act).isAdAllowed(act)) {
      if (cb != null) cb.onResult(false);
      return;
    }
    loadBanner(act, "", adWidthDp, 0f, container, cb);
  }

  /**
   * Like showFloatingBanner, showSizedBanner and showScaledBanner, this forwards the caller's unit
   * id and float width unchanged.
   */
  public void showBannerAtSize(Activity act, ViewGroup container, String adUnitId, float adWidth, BannerCallback cb) {
    if (!AdAvailabilityChecker.getInstance(act).isAdAllowed(act)) {
      if (cb != null) cb.onResult(false);
      return;
    }
    loadBanner(act, adUnitId, adWidth, 0f, container, cb);
  }

  public void showFloatingBanner(Activity act, ViewGroup container, String adUnitId, float adWidth, BannerCallback cb) {
    if (!AdAvailabilityChecker.getInstance(act).isAdAllowed(act)) {
      if (cb != null) cb.onResult(false);
      return;
    }
    loadBanner(act, adUnitId, adWidth, 0f, container, cb);
  }

  public void showSmallBanner(Activity act, ViewGroup container, int adWidthDp, BannerCallback cb) {
    if (!AdAvailabilityChecker.getInstance(act).isAdAllowed(act)) {
      if (cb != null) cb.onResult(false);
      return;
    }
    loadBanner(act, "", adWidthDp, 0f, container, cb);
  }

  public void showSizedBanner(Activity act, ViewGroup container, String placementId, float adWidth, BannerCallback cb) {
    if (!AdAvailabilityChecker.getInstance(act).isAdAllowed(act)) {
      if (cb != null) cb.onResult(false);
      return;
    }
    loadBanner(act, placementId, adWidth, 0f, container, cb);
  }

  public void showScaledBanner(Activity act, ViewGroup container, String placementId, float adWidth, BannerCallback cb) {
    if (!AdAvailabilityChecker.getInstance(act).isAdAllowed(act)) {
      if (cb != null) cb.onResult(false);
      return;
    }
    loadBanner(act, placementId, adWidth, 0f, container, cb);
  }

  public void showDefaultSizedBanner(Activity act, ViewGroup container, BannerCallback cb) {
    if (!AdAvailabilityChecker.getInstance(act).isAdAllowed(act)) {
      if (cb != null) cb.onResult(false);
      return;
    }
    // The width is the screen width in pixels converted to dp, minus 5. For example, a screen 360
    // dp wide requests a 355 dp banner.
    loadBanner(act, "", DensityUtils.pxToDp(act, DisplayUtils.getScreenWidth(act)) - 5, 0f, container, cb);
  }

  public void showNamedBanner(Activity act, ViewGroup container, String placementId, BannerCallback cb) {
    if (!AdAvailabilityChecker.getInstance(act).isAdAllowed(act)) {
      if (cb != null) cb.onResult(false);
      return;
    }
    // Same as the default sized banner, but the margin is 12 dp, so a 360 dp screen requests 348.
    loadBanner(act, placementId, DensityUtils.pxToDp(act, DisplayUtils.getScreenWidth(act)) - 12, 0f, container, cb);
  }

  public void showLargeBanner(Activity act, ViewGroup container, int adWidthDp, BannerCallback cb) {
    if (!AdAvailabilityChecker.getInstance(act).isAdAllowed(act)) {
      if (cb != null) cb.onResult(false);
      return;
    }
    loadBanner(act, "", adWidthDp, 0f, container, cb);
  }

  public void showBannerScaled(Activity act, ViewGroup container, float adWidth, BannerCallback cb) {
    if (!AdAvailabilityChecker.getInstance(act).isAdAllowed(act)) {
      if (cb != null) cb.onResult(false);
      return;
    }
    loadBanner(act, "", adWidth, 0f, container, cb);
  }

  public void showMediumBanner(Activity act, ViewGroup container, int adWidthDp, BannerCallback cb) {
    if (!AdAvailabilityChecker.getInstance(act).isAdAllowed(act)) {
      if (cb != null) cb.onResult(false);
      return;
    }
    loadBanner(act, "", adWidthDp, 0f, container, cb);
  }

  public void showAdaptiveBanner(Activity act, ViewGroup container, int adWidthDp, BannerCallback cb) {
    if (!AdAvailabilityChecker.getInstance(act).isAdAllowed(act)) {
      if (cb != null) cb.onResult(false);
      return;
    }
    loadBanner(act, "", adWidthDp, 0f, container, cb);
  }

  public void showCompactBanner(Activity act, ViewGroup container, int adWidthDp, BannerCallback cb) {
    if (!AdAvailabilityChecker.getInstance(act).isAdAllowed(act)) {
      if (cb != null) cb.onResult(false);
      return;
    }
    loadBanner(act, "", adWidthDp, 0f, container, cb);
  }
}
