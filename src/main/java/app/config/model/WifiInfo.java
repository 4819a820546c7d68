package app.config.model;

/**
 * One network of the scan list. It is stored as JSON under "SAVE_WIFI_DATA" while a connection
 * is attempted, so the password is never kept here.
 */
public class WifiInfo {

    private String ssid;
    // ScanResult.capabilities, e.g. "[WPA2-PSK-CCMP][ESS]"
    private String capabilities;
    // 系统中是否已保存该网络（不写入JSON）
    private transient boolean saved;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    /**
     * A network needs a password when its capabilities name WEP, a pre-shared key, SAE or EAP.
     */
    public boolean isLocked() {
        return capabilities != null && (capabilities.contains("WEP") || capabilities.contains("PSK")
                || capabilities.contains("SAE") || capabilities.contains("EAP"));
    }
}
