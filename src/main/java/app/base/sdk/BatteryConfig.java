package app.base.sdk;

/**
 * Battery-page config: its ad unit id.
 */
public interface BatteryConfig extends AdUnitIdConfig {
}
