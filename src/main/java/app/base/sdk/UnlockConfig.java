/*
 * Supplies two non-null unlock ad unit ids and an optional UnlockActivity subclass that may be
 * null.
 */
package app.base.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @Description 解锁提示
 */
public interface UnlockConfig {
    @NonNull
    String getUnlockIntervalAdUnitId();

    @NonNull
    String getUnlockFullScreenVideoAdUnitId();

    @Nullable
    Class<? extends UnlockActivity> getUnlockNativeActivityClass();
}
