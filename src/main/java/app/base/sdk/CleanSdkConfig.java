package app.base.sdk;

/**
 * What CleanDatabase.init asks the app for: its clean config and its event sink.
 */
public interface CleanSdkConfig {
    CleanConfig initCleanConfig();

    TagManager initTagManager();
}
