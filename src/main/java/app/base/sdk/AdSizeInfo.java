/*
 * Adds an integer ad slot size to the ad id record, which Gson maps from the JSON key ad_size.
 */
package app.base.sdk;

import com.google.gson.annotations.SerializedName;

/**
 * 广告ID信息（包含广告位大小的）
 */
public class AdSizeInfo extends AdBaseInfo {

    /**
     * 广告尺寸大小
     */
    @SerializedName("ad_size")
    public int adSize;

    public void setAdSize(int adSize) {
        this.adSize = adSize;
    }

    public int getAdSize() {
        return adSize;
    }
}
