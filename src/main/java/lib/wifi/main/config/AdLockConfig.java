/*
 * Gives the LockConfig interface its splash, lock, lock-video and float-view unit ids, each an
 * empty string so the @NonNull contract holds.
 */
package lib.wifi.main.config;

import androidx.annotation.NonNull;

import app.base.sdk.LockConfig;

/**
 * Splash, lock-screen and float-view ad units (none are set).
 */
public class AdLockConfig implements LockConfig {
    @NonNull
    @Override
    public String getSplashUnitId() {
        return "";
    }

    @NonNull
    @Override
    public String getLockUnitId() {
        return "";
    }

    @NonNull
    @Override
    public String getLockVideoUnitId() {
        return "";
    }

    @NonNull
    @Override
    public String getFloatViewUnitId() {
        return "";
    }
}
