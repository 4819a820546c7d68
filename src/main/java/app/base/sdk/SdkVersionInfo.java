/*
 * Pairs an ad unit id with an SDK version code, which Gson maps from unit_id and sdk_ver_code. The
 * version is a boxed Integer, so it stays null when the key is absent.
 */
package app.base.sdk;

import com.google.gson.annotations.SerializedName;

/**
 * 广告系统SDK 版本信息
 */
public class SdkVersionInfo {

    /**
     * 广告位ID
     */
    @SerializedName("unit_id")
    public String unitId;
    /**
     * SDK版本号
     */
    @SerializedName("sdk_ver_code")
    public Integer sdkVerCode;

    public Integer getSdkVerCode() {
        return sdkVerCode;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setSdkVerCode(Integer sdkVerCode) {
        this.sdkVerCode = sdkVerCode;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
