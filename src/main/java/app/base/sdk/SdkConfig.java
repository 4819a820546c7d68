package app.base.sdk;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

/**
 * requestAuditMaxMilliseconds must lie between 1 and 10000, so at most ten seconds.
 */
public interface SdkConfig {
    /**
     * @return 渠道
     */
    @NonNull
    String getChannel();

    /**
     * 是否通过服务器的配置启动审核模式
     *
     * @return true:支持
     */
    boolean enableAuditByServer();

    /**
     * 请求审核模式配置的最大毫秒数
     */
    @IntRange(from = 1, to = 10000)
    int requestAuditMaxMilliseconds();

    /**
     * @return app的固定id：内部使用
     */
    long getAppId();

    /**
     * @return 加密后的appKey：内部使用
     */
    @NonNull
    String getAppKey();

    /**
     * @return 密钥：内部使用
     */
    String getSecret();

    /**
     * @return sdk链接url
     */
    @NonNull
    String getSdkConnectionURL();
}
