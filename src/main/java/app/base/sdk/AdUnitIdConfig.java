/*
 * Supplies a single non-null unit id string through one getter.
 */
package app.base.sdk;

import androidx.annotation.NonNull;

public interface AdUnitIdConfig {
    /**
     * @return 信息流广告ID
     */
    @NonNull
    String getUnitId();
}
