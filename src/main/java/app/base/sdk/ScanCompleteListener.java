/*
 * Told on the main thread when a scan run ends, either from its last scan or from a scan error.
 */
package app.base.sdk;

import androidx.annotation.Keep;

@Keep
public interface ScanCompleteListener {
    void onScanComplete();
}
