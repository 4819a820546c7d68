package app.base.sdk;

/**
 * Progress of an {@link AnimNumberTextView} count: the range once at the start, then the fraction
 * done on every step.
 */
public interface NumberAnimListener {

    void onScanProgress(float progress);

    void onScanProgressRange(float startValue, float endValue);
}
