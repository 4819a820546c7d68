/*
 * Holds one permission name string constant, nested inside a Permissions holder class.
 */
package app.config;

public final class IntentConstants {
    public static final class Permissions {
        public static final String permissionName = "com.seltalix.wifi.permission.KW_SDK_BROADCAST";
    }
}
