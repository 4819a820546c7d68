/*
 * Extends the ad id record with an integer count, which Gson reads from the JSON key count.
 */
package app.base.sdk;

import com.google.gson.annotations.SerializedName;

/**
 * 广告ID信息（带条数的）
 */
public class AdCountInfo extends AdBaseInfo {

    /**
     * 返回广告条数
     */
    @SerializedName("count")
    public int count;

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
