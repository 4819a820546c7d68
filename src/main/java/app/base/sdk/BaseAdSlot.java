/*
 * Holds the settings every slot type inherits: ad unit id, preferred platform code (default 0,
 * PlatformId.TT) and a flag to disable the download confirmation dialog.
 */
package app.base.sdk;

/**
 * 说明：
 *     广告请求的全局配置
 */
public class BaseAdSlot {


    /**
     * 广告ID
     */
    public String  adId;

    /**
     * 优先投放
     *
     * @see PlatformId
     */
    public int     platform;


    /**
     * 是否禁用下载弹窗
     */
    public boolean isDisableDownloadConfirmDialog;


    public int getPlatform() {
        return platform;
    }

    /**
     * PlatformIdDef has source retention and the field is public, so neither setter nor field
     * rejects codes outside PlatformId.
     */
    public void setPlatform(@PlatformIdDef int platform) {
        this.platform = platform;
    }

    public boolean isDisableDownloadConfirmDialog() {
        return isDisableDownloadConfirmDialog;
    }

    public void setDisableDownloadConfirmDialog(boolean disableDownloadConfirmDialog) {
        isDisableDownloadConfirmDialog = disableDownloadConfirmDialog;
    }


    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

}
