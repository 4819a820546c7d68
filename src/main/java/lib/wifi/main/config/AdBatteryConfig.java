package lib.wifi.main.config;

import androidx.annotation.NonNull;

import app.base.sdk.BatteryConfig;

/**
 * Battery-page ad unit (none is set).
 */
public class AdBatteryConfig implements BatteryConfig {
    @NonNull
    @Override
    public String getUnitId() {
        return "";
    }
}
