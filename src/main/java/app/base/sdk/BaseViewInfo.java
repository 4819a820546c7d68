package app.base.sdk;

/**
 * Base of the ad view holders.
 */
public class BaseViewInfo {
}
