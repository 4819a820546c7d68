package app.base.sdk;

import com.google.gson.annotations.SerializedName;

/**
 * 广告ID信息（无广告位大小的）
 */
public class AdBaseInfo {

    //状态码
    public int code;

    /**
     * 对应广告ID
     */
    @SerializedName("id")
    public String id;

    /**
     * Unlike id, code carries no SerializedName annotation; when unset it reads as 0.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
