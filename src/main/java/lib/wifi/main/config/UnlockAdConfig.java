/*
 * Gives the UnlockConfig interface its interval and full-screen video unit ids, each an empty
 * string, and no native unlock page class.
 */
package lib.wifi.main.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.sdk.UnlockActivity;
import app.base.sdk.UnlockConfig;

/**
 * Unlock ad units (none are set) and no native unlock page.
 */
public class UnlockAdConfig implements UnlockConfig {
    @NonNull
    @Override
    public String getUnlockIntervalAdUnitId() {
        return "";
    }

    @NonNull
    @Override
    public String getUnlockFullScreenVideoAdUnitId() {
        return "";
    }

    @Nullable
    @Override
    public Class<? extends UnlockActivity> getUnlockNativeActivityClass() {
        return null;
    }
}
