package app.base.sdk;

/**
 * Content-feed config of the app.
 */
public interface ContentConfig extends TtdpConfig {
}
