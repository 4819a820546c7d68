package clean.engine.core.scan;

/**
 * State of a scan carried by a CleanTask; every task of the engine is built without one.
 */
public enum ScanStatus {
}
