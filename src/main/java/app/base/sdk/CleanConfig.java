package app.base.sdk;

/**
 * Clean module config: the full-screen video ad unit.
 */
public interface CleanConfig {
    String getAdFullVideoId();
}
