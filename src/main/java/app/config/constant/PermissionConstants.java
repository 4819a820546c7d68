package app.config.constant;

import android.Manifest;

/**
 * Permission groups the pages ask for at run time.
 */
public class PermissionConstants {

    // 扫描附近WiFi和读取SSID需要定位权限
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    // 微信/QQ清理扫描文件需要存储权限
    public static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
