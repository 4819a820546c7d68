package app.common.core.feature.detail.size.callback;

public interface SizeChangeListener {
    /** Animates the shown size to newSize over duration ms. */
    void onSizeChanged(long newSize, long duration);
}
